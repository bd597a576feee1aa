/*
 * Fragment-scoped Dagger component that injects InformationFragment, with app-wide bindings from
 * AppComponent and list bindings from InformationModule, which has to be supplied because it needs
 * its view.
 */
package com.telroro.kanjiaestate.im.di.component;

import com.telroro.kanjiaestate.im.di.module.InformationModule;
import com.telroro.kanjiaestate.im.view.fragment.InformationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 描述:聊天消息-最新资讯列表
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = InformationModule.class)
public interface InformationComponent {
    void inject(InformationFragment fragment);
}
