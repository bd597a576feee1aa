/*
 * Two outcome pairs: askQuestion methods carry an AskQuestionRes on success, ask methods a bare
 * CommonBean, and both report failure as message text.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.AskQuestionRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the ask question requests.
 */
public interface IAskQuestionView extends IBaseView {
    void askQuestionSuccess(AskQuestionRes askQuestionRes);
    void askQuestionFail(String msg);
    void askSuccess(CommonBean commonBean);
    void askFail(String msg);
}
