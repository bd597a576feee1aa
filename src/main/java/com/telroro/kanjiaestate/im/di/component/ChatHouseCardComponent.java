/*
 * Fragment-scoped Dagger component that injects ChatHouseCardFragment, with app-wide bindings from
 * AppComponent and list bindings from ChatHouseCardModule, which has to be supplied because it
 * needs its view.
 */
package com.telroro.kanjiaestate.im.di.component;

import com.telroro.kanjiaestate.im.di.module.ChatHouseCardModule;
import com.telroro.kanjiaestate.im.view.fragment.ChatHouseCardFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 描述:聊天消息-房源列表
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = ChatHouseCardModule.class)
public interface ChatHouseCardComponent {
    void inject(ChatHouseCardFragment fragment);
}
