/*
 * Fetches the details of one service by order id through UserModel and passes them to an
 * IServiceDeatailView. serviceDetail shows loading first. The callback hides it before delivering
 * the data on success, and only after delivering the message on failure.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IServiceDeatailView;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IServiceDetailPresenter;

/**
 * 优惠卡服务详情
 *
 */
public class ServiceDetailPresenter extends BasePresenter<IUserModel, IServiceDeatailView> implements IServiceDetailPresenter {

    public ServiceDetailPresenter(IServiceDeatailView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        // A new UserModel is returned on each call.
        return new UserModel();
    }

    /**
     * Loads one service's details by orderId behind a loading state.
     */
    @Override
    public void serviceDetail(String orderId) {
        mView.showLoading();
        mModel.serviceDetail(orderId, new ICallback<ResponseBean<ServiceDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<ServiceDetailRes> bean) {
                // Success hides loading before bean.data is handed to the view.
                mView.hideLoading();
                mView.serviceDetailSuccess(bean.data);
            }

            @Override
            public void onFailed(String msg) {
                // The failure message reaches the view while the indicator is still showing, and
                // hideLoading follows.
                mView.serviceDetailFail(msg);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
