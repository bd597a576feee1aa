package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the idea feed back request.
 */
public interface IIdeaFeedBackView extends IBaseView {
    void ideaFeedBackSuccess(CommonBean commonBean);
    void ideaFeedBackFail(String msg);
}
