/*
 * Declares a fragment-scoped component that injects ConnoisseurDetailFragment, combining objects
 * exposed by AppComponent with bindings from ConnoisseurDetailModule through its single inject
 * method.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurDetailModule;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ConnoisseurDetailModule.class)
public interface ConnoisseurDetailComponent {
    void inject(ConnoisseurDetailFragment fragment);
}
