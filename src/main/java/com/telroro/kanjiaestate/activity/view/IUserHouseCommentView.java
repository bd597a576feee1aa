/*
 * Two result pairs: loading house comments returns UserHouseCommentRes, writing a comment returns
 * UserWriteCommentRes, and both report failure as an error string.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the user house comment requests.
 */
public interface IUserHouseCommentView extends IBaseView {
    void userHouseCommentSuccess(UserHouseCommentRes response);
    void userHouseCommentFail(String error);
    void userWriteCommentSuccess(UserWriteCommentRes response);
    void userWriteCommentFail(String error);
}
