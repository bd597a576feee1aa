/*
 * Loads a consultant's reviews page by page and sends likes through a HomeModel, reporting results
 * to an IHouseReviewListView. The loading indicator is shown during each request.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailReviewRes;
import com.telroro.kanjiaestate.fragment.view.IHouseReviewListView;
import com.telroro.kanjiaestate.model.HomeModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IHouseReviewListPresenter;

/**
 * 房源列表评论
 */
public class HouseReviewListPresenter extends BasePresenter<HomeModel, IHouseReviewListView> implements IHouseReviewListPresenter {
    public HouseReviewListPresenter(IHouseReviewListView view) {
        super(view);
    }

    @Override
    protected HomeModel createModel() {
        return new HomeModel();
    }

    @Override
    public void consultantDetailTabList(String employeeId, int page) {
        mView.showLoading();
        mModel.consultantDetailTabReview(employeeId, page, new ICallback<ResponseBean<ConsultantDetailReviewRes>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultantDetailReviewRes> data) {
                mView.conaultantDetailTabReviewSuccess(data.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.conaultantDetailTabReviewFail(message);
            }
        });
    }

    @Override
    public void consultLike(String id, int type) {
        mView.showLoading();
        mModel.consultLike(id, type, new ICallback<ResponseBean<ConsultLikeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultLikeResponse> data) {
                mView.consultLikeSuccess(data.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
