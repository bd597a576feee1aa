/*
 * Defines the fragment-scoped injector for ConnoisseurListFragment, whose bindings come from
 * ConnoisseurListModule and from the AppComponent it depends on, applied by inject.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurListModule;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ConnoisseurListModule.class)
public interface ConnoisseurListComponent {
    void inject(ConnoisseurListFragment fragment);
}
