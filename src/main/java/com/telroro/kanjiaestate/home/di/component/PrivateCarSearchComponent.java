/*
 * Declares a fragment-scoped Dagger component built from an AppComponent dependency and
 * PrivateCarSearchModule; inject populates the injected members of a PrivateCarSearchFragment
 * passed to it.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.PrivateCarSearchModule;
import com.telroro.kanjiaestate.home.view.fragment.PrivateCarSearchFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PrivateCarSearchModule.class)
public interface PrivateCarSearchComponent {
    void inject(PrivateCarSearchFragment fragment);
}
