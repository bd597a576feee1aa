/*
 * Serves two requests: the consultant review list returns a ConsultantReviewRes or an error
 * message, and the like request returns an id together with its ConsultLikeResponse, or an error
 * message.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the consultant comment requests.
 */
public interface IConsultantCommentView extends IBaseView {
    void consultantCommentSuccess(ConsultantReviewRes consultantReviewRes);
    void consultantCommentFail(String errorMessage);
    void consultLikeSuccess(String id, ConsultLikeResponse consultLikeResponse);
    void consultLikeFail(String errorMessage);
}
