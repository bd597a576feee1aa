/*
 * Dagger component at fragment scope that takes AppComponent's bindings as a dependency and adds
 * those of IntelligenceListModule, so IntelligenceListFragment can receive its injected members.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.IntelligenceListModule;
import com.telroro.kanjiaestate.house.view.fragment.IntelligenceListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * ================================================
 * Description: IntelligenceListComponent
 * 智能看房列表页 di
 * <p>
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = IntelligenceListModule.class)
public interface IntelligenceListComponent {
    /**
     * Fills the given fragment's injectable fields, which stay unset until this runs, so call it
     * before using them.
     */
    void inject(IntelligenceListFragment fragment);
}
