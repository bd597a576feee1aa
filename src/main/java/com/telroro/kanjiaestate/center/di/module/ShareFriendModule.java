/*
 * Binds the share-friend screen's contract for a @FragmentScope component. The view passed to the
 * constructor and the injected ShareFriendModel are returned unchanged as the contract's View and
 * Model.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.ShareFriendContract;
import com.telroro.kanjiaestate.center.model.ShareFriendModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/** 
 * 分享朋友圈
 */


@dagger.Module
public class ShareFriendModule {
    private ShareFriendContract.View mView;

    public ShareFriendModule(ShareFriendContract.View view) {
        this.mView = view;
    }

    @Provides
    @FragmentScope
    ShareFriendContract.View provideShareFriendView() {
        return this.mView;
    }

    @Provides
    @FragmentScope
    ShareFriendContract.Model provideShareFriendModel(ShareFriendModel model) {
        return model;
    }
}
