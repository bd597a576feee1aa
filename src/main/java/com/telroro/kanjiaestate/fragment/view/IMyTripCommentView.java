package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the my trip comment request.
 */
public interface IMyTripCommentView extends IBaseView {
    void tripCommentSuccess(MyTripCommentRes bean);
    void tripCommentFail(String msg);
}
