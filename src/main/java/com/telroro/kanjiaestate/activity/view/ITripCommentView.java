package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for loading a trip's rating form and for sending the rating.
 */
public interface ITripCommentView extends IBaseView {
    void tripCommentSuccess(TripCommentRes res);
    void tripCommentFail(String msg);
    void tripWriteCommentSuccess(TripWriteCommentRes res);
    void tripWriteCommentFail(String msg);
}
