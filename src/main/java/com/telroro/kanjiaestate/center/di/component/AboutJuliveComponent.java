/*
 * Dagger component that injects AboutJuliveFragment using AboutJuliveModule's fragment-scoped
 * bindings plus AppComponent's, and its builder needs a module instance since the module lacks a
 * no-arg constructor.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.AboutJuliveModule;
import com.telroro.kanjiaestate.center.view.fragment.AboutJuliveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 关于我们
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = AboutJuliveModule.class)
public interface AboutJuliveComponent {
    void inject(AboutJuliveFragment fragment);
}
