/*
 * Loads the detail of one trip, keyed by an order id, into an ITripDeatailView through a
 * UserModel. The indicator is shown before the request and hidden on both outcomes, and the detail
 * data or the failure message is passed to the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ITripDeatailView;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ITripDetailPresenter;

public class TripDetailPresenter extends BasePresenter<IUserModel, ITripDeatailView>
        implements ITripDetailPresenter {

    public TripDetailPresenter(ITripDeatailView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void tripDetail(String orderId) {
        mView.showLoading();
        mModel.tripDetail(orderId, new ICallback<ResponseBean<TripDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<TripDetailRes> result) {
                // On success the indicator is hidden before the detail arrives. On failure the
                // message is reported first and the indicator is hidden afterwards.
                mView.hideLoading();
                mView.tripDetailSuccess(result.data);
            }

            @Override
            public void onFailed(String message) {
                mView.tripDetailFail(message);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
