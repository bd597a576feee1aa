/*
 * Declares the fragment-scoped injector for ConnoisseurContentDetailFragment; it needs an
 * AppComponent plus a ConnoisseurContentDetailModule before it can be built, and inject fills the
 * fragment's injected fields.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurContentDetailModule;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurContentDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ConnoisseurContentDetailModule.class)
public interface ConnoisseurContentDetailComponent {
    void inject(ConnoisseurContentDetailFragment fragment);
}
