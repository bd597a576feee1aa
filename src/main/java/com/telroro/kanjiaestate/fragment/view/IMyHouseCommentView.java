/*
 * Reports the user's project comment request as a MyHouseCommentRes on success, or as a message on
 * failure.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for my project comments.
 */
public interface IMyHouseCommentView extends IBaseView {
    void houseCommentSuccess(MyHouseCommentRes res);
    void houseCommentFail(String msg);
}
