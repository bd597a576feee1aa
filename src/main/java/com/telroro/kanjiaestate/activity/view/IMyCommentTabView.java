package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the my comment tab request.
 */
public interface IMyCommentTabView extends IBaseView {
    void commentTabSuccess(MyCommentTabRes result);
    void comentTabFail(String msg);
}
