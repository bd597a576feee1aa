package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for the Q&A detail request and the question like.
 */
public interface IQADetailView extends IBaseView {
    void requestSuccess(QADetailRes resp);
    void requestFail(String message);
    void questionLikeSuccess(QuestionLikeRes resp);
}
