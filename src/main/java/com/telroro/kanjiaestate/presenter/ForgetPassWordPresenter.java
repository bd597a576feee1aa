/*
 * Drives the forgot-password screen through a UserModel and reports each outcome to an
 * IForgetPassWordView. It resets the password from a mobile number, captcha and new password, and
 * it separately requests a captcha for a mobile number.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IForgetPassWordView;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.BaseResBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IForgetPassWordPresenter;

public class ForgetPassWordPresenter extends BasePresenter<IUserModel, IForgetPassWordView> implements IForgetPassWordPresenter {
    public ForgetPassWordPresenter(IForgetPassWordView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void forgetPassWord(final String mobile, String captcha, String password) {
        mView.showLoading();
        mModel.forgetPassWord(mobile, captcha, password, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> result) {
                final CommonBean data = result.data;
                save(data, mobile);
                mView.forgetPassWordSuccess(data);
                mView.hideLoading();
            }
            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.forgetPassWordFail(message);
            }
        });
    }

    @Override
    public void save(BaseResBean data, String mobile) {

    }

    @Override
    public void getCaptrue(String mobile) {
        mModel.sendCaptcha(mobile, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> data) {
                mView.sendCodeSuccess();
            }
            @Override
            public void onFailed(String message) {
                mView.sendCodeFail(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
