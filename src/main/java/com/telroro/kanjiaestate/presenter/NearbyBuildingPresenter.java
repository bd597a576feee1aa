/*
 * Requests the buildings near a given id through EastateModel and reports them to an INearbyView.
 * getNearbyBuilding shows the loading indicator and calls the model. The callback hides the
 * indicator, then passes the data to requestSuccess or the message to requestFail.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.INearbyView;
import com.telroro.kanjiaestate.bean.response.NearbyBuildingInfoRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.INearbyPresenter;

/**
 * The model type here is IEastateModel, not IUserModel, so createModel returns an EastateModel.
 */
public class NearbyBuildingPresenter extends BasePresenter<IEastateModel, INearbyView> implements INearbyPresenter{

    public NearbyBuildingPresenter(INearbyView view) {
        super(view);
    }

    @Override
    public void getNearbyBuilding(String id) {
        mView.showLoading();
        // The id is passed to the model unchanged; the presenter does not check it for null or
        // empty values.
        mModel.getNearbyBuilding(id, new ICallback<ResponseBean<NearbyBuildingInfoRes>>() {
            @Override
            public void onCompleted(ResponseBean<NearbyBuildingInfoRes> nearbyBuildingInfoResResponseBean) {
                mView.hideLoading();
                // Only the data field of the ResponseBean reaches the view, after the indicator
                // has been hidden.
                mView.requestSuccess(nearbyBuildingInfoResResponseBean.data);
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.requestFail(message);
            }
        });
    }

    @Override
    protected IEastateModel createModel() {
        return new EastateModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
