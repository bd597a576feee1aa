/*
 * Presenter contract the view calls to start the share-friend request.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IShareFriendPresenter extends IBasePresenter {
    void shareFriend();
}
