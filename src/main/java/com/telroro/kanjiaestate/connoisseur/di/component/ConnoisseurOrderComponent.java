/*
 * Defines the fragment-scoped injector for ConnoisseurOrderFragment; its bindings come from
 * ConnoisseurOrderModule and the AppComponent dependency, and are applied through inject.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurOrderModule;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ConnoisseurOrderModule.class)
public interface ConnoisseurOrderComponent {
    void inject(ConnoisseurOrderFragment fragment);
}
