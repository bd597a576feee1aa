/*
 * Question list results as QuestionRes, a failure message, and like results as QuestionLikeRes;
 * the like action has no failure callback here.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the question requests.
 */
public interface IQuestionView extends IBaseView {
    void questionSuccess(QuestionRes questionRes);
    void questionaFail(String msg);
    void questionLikeSuccess(QuestionLikeRes questionLikeRes);
}
