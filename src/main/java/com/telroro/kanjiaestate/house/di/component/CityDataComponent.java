/*
 * Dagger component at fragment scope that takes AppComponent's bindings as a dependency and adds
 * those of CityDataModule, so CityDataFragment can receive its injected members.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.CityDataModule;
import com.telroro.kanjiaestate.house.view.fragment.CityDataFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * ================================================
 * Description: 城市
 * <p>
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CityDataModule.class)
public interface CityDataComponent {
    /**
     * Fills the given fragment's injectable fields, which stay unset until this runs.
     */
    void inject(CityDataFragment fragment);
}
