package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailReviewRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for the consultant's project review tab and the review like.
 */
public interface IHouseReviewListView extends IBaseView {
    void conaultantDetailTabReviewSuccess(ConsultantDetailReviewRes consultantDetailReviewRes);
    void conaultantDetailTabReviewFail(String errorContent);
    void consultLikeSuccess(ConsultLikeResponse response);
}
