/*
 * Dagger component that injects ShareFriendFragment from ShareFriendModule plus AppComponent's
 * exposed dependencies; scoped bindings in the module must use FragmentScope to match.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.ShareFriendModule;
import com.telroro.kanjiaestate.center.view.fragment.ShareFriendFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 推荐好友
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShareFriendModule.class)
public interface ShareFriendComponent {
    void inject(ShareFriendFragment fragment);
}
