/*
 * Dagger component that injects CollectionFragment with the view, model, adapter and single-column
 * layout manager bound in CollectionModule, plus whatever AppComponent exposes.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.CollectionModule;
import com.telroro.kanjiaestate.center.view.fragment.CollectionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 我的收藏
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CollectionModule.class)
public interface CollectionComponent {
    void inject(CollectionFragment fragment);
}
