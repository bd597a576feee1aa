/*
 * Dagger component for AdviceFeedBackFragment, scoped FragmentScope to match
 * AdviceFeedBackModule's bindings; its builder needs an AppComponent and a module instance, since
 * the module takes a view argument.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.AdviceFeedBackModule;
import com.telroro.kanjiaestate.center.view.fragment.AdviceFeedBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 用户反馈
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = AdviceFeedBackModule.class)
public interface AdviceFeedBackComponent {
    void inject(AdviceFeedBackFragment fragment);
}
