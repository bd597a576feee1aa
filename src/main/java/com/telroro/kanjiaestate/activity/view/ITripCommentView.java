package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the trip comment requests.
 */
public interface ITripCommentView extends IBaseView {
    void tripCommentSuccess(TripCommentRes tripCommentRes);
    void tripCommentFail(String message);
    void tripWriteCommentSuccess(TripWriteCommentRes response);
    void tripWriteCommentFail(String message);
}
