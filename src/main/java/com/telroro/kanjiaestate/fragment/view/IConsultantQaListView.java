/*
 * The Q&A tab load has both a success and a fail callback with error text, while the question like
 * has only a success callback, so a failed like has no callback here.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ConsultantDetailQaRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for the consultant's Q&A tab and the question like.
 */
public interface IConsultantQaListView extends IBaseView {
    void conaultantDetailTabQaSuccess(ConsultantDetailQaRes consultantDetailQaRes);
    void conaultantDetailTabQaFail(String errorContent);
    void questionLikeSuccess(QuestionLikeRes response);
}
