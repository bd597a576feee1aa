/*
 * Dagger component that injects PersonalCenterFragment; any scoped binding in PersonalCenterModule
 * must carry this same FragmentScope, or Dagger rejects the graph, and AppComponent supplies
 * shared dependencies.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.PersonalCenterModule;
import com.telroro.kanjiaestate.center.view.fragment.PersonalCenterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 个人中心
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PersonalCenterModule.class)
public interface PersonalCenterComponent {
    void inject(PersonalCenterFragment fragment);
}
