/*
 * Dagger component at fragment scope that takes AppComponent's bindings as a dependency and adds
 * those of HouseMeasureModule, so HouseMeasureFragment can receive its injected members.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.HouseMeasureModule;
import com.telroro.kanjiaestate.house.view.fragment.HouseMeasureFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * ================================================
 * Description: 量房 di
 * <p>
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HouseMeasureModule.class)
public interface HouseMeasureComponent {
    /**
     * Fills the given fragment's injectable fields, which stay unset until this runs.
     */
    void inject(HouseMeasureFragment fragment);
}
