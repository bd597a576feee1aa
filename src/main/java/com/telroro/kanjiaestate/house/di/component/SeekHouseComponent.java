/*
 * Dagger component at fragment scope that takes AppComponent's bindings as a dependency and adds
 * those of SeekHouseModule, so SeekHouseFragment can receive its injected members.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.SeekHouseModule;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * ================================================
 * Description: SeekHouseComponent
 * 找房Tab 可望界面 di
 * <p>
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SeekHouseModule.class)
public interface SeekHouseComponent {
    /**
     * Fills the given fragment's injectable fields, which stay unset until this runs, so call it
     * first.
     */
    void inject(SeekHouseFragment fragment);
}
