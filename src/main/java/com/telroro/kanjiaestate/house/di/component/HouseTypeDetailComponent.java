/*
 * Dagger component at fragment scope that takes AppComponent's bindings as a dependency and adds
 * those of HouseTypeDetailModule, so HouseTypeDetailFragment can receive its injected members.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.HouseTypeDetailModule;
import com.telroro.kanjiaestate.house.view.fragment.HouseTypeDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * ================================================
 * Description: 楼盘户型详情页 di
 * <p>
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HouseTypeDetailModule.class)
public interface HouseTypeDetailComponent {
    /**
     * Fills the given fragment's injectable fields, which stay unset until this runs, so call it
     * first.
     */
    void inject(HouseTypeDetailFragment fragment);
}
