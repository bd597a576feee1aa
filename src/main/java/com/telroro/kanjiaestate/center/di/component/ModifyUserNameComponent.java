/*
 * Dagger component that injects ModifyUserNameFragment; any scoped binding in ModifyUserNameModule
 * must carry this same FragmentScope, or Dagger rejects the graph, and AppComponent supplies
 * app-wide dependencies.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.ModifyUserNameModule;
import com.telroro.kanjiaestate.center.view.fragment.ModifyUserNameFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 设置昵称
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ModifyUserNameModule.class)
public interface ModifyUserNameComponent {
    void inject(ModifyUserNameFragment fragment);
}
