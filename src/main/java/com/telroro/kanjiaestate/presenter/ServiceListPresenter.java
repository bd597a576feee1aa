package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IServiceListView;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IServiceListPresenter;

/**
 * 优惠卡列表
 *
 */
public class ServiceListPresenter extends BasePresenter<IUserModel, IServiceListView> implements IServiceListPresenter {


    public ServiceListPresenter(IServiceListView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    /**
     * Loads one page of the service list. On both paths hideLoading comes before the result or message
     * is handed on, so the indicator is gone when the view runs.
     */
    @Override
    public void serviceList(int page) {
        mView.showLoading();
        mModel.serviceList(page, new ICallback<ResponseBean<ServiceListRes>>() {
            @Override
            public void onCompleted(ResponseBean<ServiceListRes> bean) {
                mView.hideLoading();
                // data is passed on as is, with no null check here.
                mView.serviceListSuccess(bean.data);
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.serviceListFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
