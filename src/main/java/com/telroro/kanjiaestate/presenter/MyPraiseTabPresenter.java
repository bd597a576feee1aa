/*
 * Loads the praise tab data through UserModel and reports it to an IMyPraiseTabView. emptyReq
 * takes no arguments; it shows the loading indicator and calls myPraiseTabReq. The callback hides
 * the indicator and then delivers either the response data or the failure message.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IMyPraiseTabView;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;

public class MyPraiseTabPresenter extends BasePresenter<IUserModel, IMyPraiseTabView>
        implements IEmptyReqPresenter{

    public MyPraiseTabPresenter(IMyPraiseTabView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void emptyReq() {
        // Nothing is cached, so each emptyReq call issues a fresh myPraiseTabReq.
        mView.showLoading();
        mModel.myPraiseTabReq(new ICallback<ResponseBean<MyPraiseTabRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyPraiseTabRes> myPraiseTabRes) {
                // hideLoading runs before praiseTabSuccess, and only the data field of the
                // ResponseBean is handed on.
                mView.hideLoading();
                mView.praiseTabSuccess(myPraiseTabRes.data);
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                // The raw message string from the model's callback is passed on as is.
                mView.praiseTabFail(message);
            }
        });
    }
}
