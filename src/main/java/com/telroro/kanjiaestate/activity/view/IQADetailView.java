/*
 * Question detail arrives as QADetailRes; the like action reports only success, with a
 * QuestionLikeRes, matching IQuestionView's questionLikeSuccess.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the q a detail requests.
 */
public interface IQADetailView extends IBaseView {
    void requestSuccess(QADetailRes resp);
    void requestFail(String message);
    void questionLikeSuccess(QuestionLikeRes resp);
}
