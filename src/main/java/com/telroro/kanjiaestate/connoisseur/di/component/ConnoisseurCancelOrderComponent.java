/*
 * Declares a fragment-scoped injector for ConnoisseurCancelOrderFragment that draws shared objects
 * from AppComponent and screen-specific bindings from ConnoisseurCancelOrderModule, applied
 * through a single inject call.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurCancelOrderModule;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurCancelOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ConnoisseurCancelOrderModule.class)
public interface ConnoisseurCancelOrderComponent {
    void inject(ConnoisseurCancelOrderFragment fragment);
}
