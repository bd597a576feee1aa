/*
 * Declares a fragment-scoped Dagger component that needs an AppComponent and HomeNewModule and
 * fills the injected members of a HomeNewFragment passed to inject.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.HomeNewModule;
import com.telroro.kanjiaestate.home.view.fragment.HomeNewFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeNewModule.class)
public interface HomeNewComponent {
    void inject(HomeNewFragment fragment);
}
