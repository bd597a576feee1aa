/*
 * Loads one page of TripListRes data into an ITripListView through a UserModel. showLoading runs
 * before the request, and both the success and the failure callback hide the indicator before
 * passing on the list or the message.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ITripListView;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ITripListPresenter;

public class TripListPresenter extends BasePresenter<IUserModel, ITripListView>
        implements ITripListPresenter {

    public TripListPresenter(ITripListView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void tripList(int page) {
        mView.showLoading();
        // page is passed to the model as it is, and the presenter keeps no paging state between
        // calls.
        mModel.tripList(page, new ICallback<ResponseBean<TripListRes>>() {
            @Override
            public void onCompleted(ResponseBean<TripListRes> result) {
                mView.hideLoading();
                mView.tripListSuccess(result.data);
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.tripListFail(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
