/*
 * Reports the deal comment request to the view as a ChinchDealEvaluationRes on success, or as an
 * error message string on failure.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ChinchDealEvaluationRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the deal comment request.
 */
public interface IDealCommentView extends IBaseView {
    void dealCommentSuccess(ChinchDealEvaluationRes chinchDealEvaluationRes);
    void dealCommentFail(String errorMessage);
}
