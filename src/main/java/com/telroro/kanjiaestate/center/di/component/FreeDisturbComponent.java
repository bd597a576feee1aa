/*
 * Dagger component that injects FreeDisturbFragment from FreeDisturbModule and AppComponent; the
 * builder needs the module instance, because its only constructor takes the view.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.FreeDisturbModule;
import com.telroro.kanjiaestate.center.view.fragment.FreeDisturbFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 消息免打扰
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FreeDisturbModule.class)
public interface FreeDisturbComponent {
    void inject(FreeDisturbFragment fragment);
}
