/*
 * Reports the user's deal comment request as a MyDealCommentRes on success, or as a message on
 * failure.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for my deal comments.
 */
public interface IMyDealCommentView extends IBaseView {
    void dealCommentSuccess(MyDealCommentRes res);
    void dealCommentFail(String msg);
}
