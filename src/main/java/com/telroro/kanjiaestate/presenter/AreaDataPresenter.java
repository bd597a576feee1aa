/*
 * Fetches deal data for one area id through the home model and reports the outcome to the view.
 * getAreaDealData shows loading first. On either outcome, loading is hidden before the view gets
 * the response data or the error message. createModel returns a new HomeModel.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IAreaDataView;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.model.HomeModel;
import com.telroro.kanjiaestate.model.api.IHomeModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IAreaDealPresenter;

/**
 *
 * <p>成交数据板块</p>
 */

public class AreaDataPresenter extends BasePresenter<IHomeModel, IAreaDataView> implements IAreaDealPresenter {

    public AreaDataPresenter(IAreaDataView iAreaDealView) {
        super(iAreaDealView);
    }

    @Override
    protected IHomeModel createModel() {
        return new HomeModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getAreaDealData(String areaId) {

        mView.showLoading();

        mModel.getAreaDealData(areaId, new ICallback<ResponseBean<AreaDealDataResponse>>() {
            @Override
            public void onCompleted(ResponseBean<AreaDealDataResponse> entity) {

                // Loading is hidden before the result is delivered, on both the success and the
                // failure path.
                mView.hideLoading();

                // entity.data goes to the view without a null check, so a response with no data
                // reaches makeDataSuccess as null.
                mView.makeDataSuccess(entity.data);
            }

            @Override
            public void onFailed(String errMsg) {

                mView.hideLoading();

                mView.makeDataFail(errMsg);

            }
        });

    }
}
