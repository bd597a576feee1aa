/*
 * Declares two success/failure callback pairs for a view: one loads user comments as a
 * UserCommentRes, the other reports a like action as a UserLikeResponse; each failure carries a
 * message.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the user comment requests.
 */
public interface IUserCommentView extends IBaseView {
    void userCommentSuccess(UserCommentRes userCommentRes);
    void userCommentFail(String msg);
    void userLikeSuccess(UserLikeResponse userLikeResponse);
    void userLikeFail(String msg);
}
