/*
 * Dagger component that injects ConsultantDetailFragment using bindings from
 * ConsultantDetailModule and those exposed by AppComponent; FragmentScope bindings yield one
 * instance per component.
 */
package com.telroro.kanjiaestate.consultant.di.component;

import com.telroro.kanjiaestate.consultant.di.module.ConsultantDetailModule;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ConsultantDetailModule.class, dependencies = AppComponent.class)
public interface ConsultantDetailComponent {

    void inject(ConsultantDetailFragment fragment);

}
