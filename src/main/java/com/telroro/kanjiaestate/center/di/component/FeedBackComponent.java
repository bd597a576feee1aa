/*
 * Dagger component that injects FeedBackFragment from FeedBackModule and AppComponent; the module
 * must be passed to the builder, as its only constructor takes the view.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.FeedBackModule;
import com.telroro.kanjiaestate.center.view.fragment.FeedBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 反馈
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FeedBackModule.class)
public interface FeedBackComponent {
    void inject(FeedBackFragment fragment);
}
