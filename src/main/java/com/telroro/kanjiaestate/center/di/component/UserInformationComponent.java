/*
 * Dagger component that injects UserInformationFragment from UserInformationModule and
 * AppComponent; scoped bindings in the module must share this FragmentScope, or Dagger rejects the
 * graph.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.UserInformationModule;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserInformationModule.class)
public interface UserInformationComponent {
    void inject(UserInformationFragment fragment);
}
