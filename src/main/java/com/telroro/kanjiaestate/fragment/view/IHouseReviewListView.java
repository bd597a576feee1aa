package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailReviewRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the house review list requests.
 */
public interface IHouseReviewListView extends IBaseView {
    void conaultantDetailTabReviewSuccess(ConsultantDetailReviewRes consultantDetailReviewRes);
    void conaultantDetailTabReviewFail(String errorContent);
    void consultLikeSuccess(ConsultLikeResponse response);
}
