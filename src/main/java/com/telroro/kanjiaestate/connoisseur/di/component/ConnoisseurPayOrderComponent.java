/*
 * Declares the injector for ConnoisseurPayOrderFragment under FragmentScope, built from
 * ConnoisseurPayOrderModule bindings and AppComponent dependencies, with inject setting the
 * fragment's fields.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurPayOrderModule;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurPayOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ConnoisseurPayOrderModule.class)
public interface ConnoisseurPayOrderComponent {
    void inject(ConnoisseurPayOrderFragment fragment);
}
