/*
 * Dagger component at fragment scope that takes AppComponent's bindings as a dependency and adds
 * those of AreaDataModule, so AreaDataFragment can receive its injected members.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.AreaDataModule;
import com.telroro.kanjiaestate.house.view.fragment.AreaDataFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * ================================================
 * Description: 区域
 * <p>
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = AreaDataModule.class)
public interface AreaDataComponent {
    /**
     * Fills the given fragment's injectable fields, which stay unset until this runs.
     */
    void inject(AreaDataFragment fragment);
}
