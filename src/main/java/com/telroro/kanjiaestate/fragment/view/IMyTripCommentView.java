/*
 * Declares the two outcomes a trip-comment screen receives: a MyTripCommentRes on success or a
 * message string on failure.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for my trip comments.
 */
public interface IMyTripCommentView extends IBaseView {
    void tripCommentSuccess(MyTripCommentRes res);
    void tripCommentFail(String msg);
}
