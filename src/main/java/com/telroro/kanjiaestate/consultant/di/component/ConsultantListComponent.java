/*
 * Dagger component that injects ConsultantListFragment using ConsultantListModule and the bindings
 * AppComponent exposes; FragmentScope bindings yield one instance per component.
 */
package com.telroro.kanjiaestate.consultant.di.component;

import com.telroro.kanjiaestate.consultant.di.module.ConsultantListModule;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ConsultantListModule.class, dependencies = AppComponent.class)
public interface ConsultantListComponent {

    void inject(ConsultantListFragment fragment);

}
