/*
 * Dagger component at fragment scope that takes AppComponent's bindings as a dependency and adds
 * those of HouseListModule, so HouseListFragment can receive its injected members.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.HouseListModule;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * ================================================
 * Description: 楼盘列表
 * <p>
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HouseListModule.class)
public interface HouseListComponent {
    /**
     * Fills the given fragment's injectable fields, which stay unset until this runs.
     */
    void inject(HouseListFragment fragment);
}
