package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for the tab counts of my comments.
 */
public interface IMyCommentTabView extends IBaseView {
    void commentTabSuccess(MyCommentTabRes res);
    void comentTabFail(String msg);
}
