/*
 * Dagger component at fragment scope that takes AppComponent's bindings as a dependency and adds
 * those of SeekHouseResultModule, so SeekHouseResultFragment can receive its injected members.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.SeekHouseResultModule;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseResultFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * ================================================
 * Description: SeekHouseResultComponent
 * 要望 - 搜索结果页 di
 * <p>
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SeekHouseResultModule.class)
public interface SeekHouseResultComponent {
    /**
     * Fills the given fragment's injectable fields, which stay unset until this runs, so call it
     * before use.
     */
    void inject(SeekHouseResultFragment fragment);
}
