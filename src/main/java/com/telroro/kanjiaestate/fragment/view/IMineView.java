/*
 * Declares the callbacks a user-profile screen implements for collection, user-info and
 * share-friend results. Collection and share pair success with a failure taking a description,
 * while user info has success only.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface IMineView extends IBaseView {
    void myCollectionSuccess(CollectionRes collectionRes);
    void myCollectionFail(String desc);
    void userInfoSuccess(LoginRes loginRes);
    void shareFriendSuccess(ShareFriendResponse response);
    void shareFriendFail(String desc);
}
