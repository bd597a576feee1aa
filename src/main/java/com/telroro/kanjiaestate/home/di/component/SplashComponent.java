/*
 * Declares a fragment-scoped Dagger component combining AppComponent with SplashModule; inject
 * fills the injected members of the SplashFragment it receives.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.SplashModule;
import com.telroro.kanjiaestate.home.view.fragment.SplashFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {
    void inject(SplashFragment fragment);
}
