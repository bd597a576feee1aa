/*
 * Logs a user in through a UserModel and, on success, stores the phone number in shared
 * preferences and the returned user through LoginManager before telling the login view. It also
 * requests captchas for a phone number, which never touches the loading indicator. The login
 * callback copies the response code into the payload, so the view reads it from the LoginRes
 * object itself.
 */
package com.telroro.kanjiaestate.presenter;

import android.content.Context;

import com.telroro.kanjiaestate.activity.view.ILoginView;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ILoginPresenter;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.HashMap;

/**
 * @Description 登录
 */
public class LoginPresenter extends BasePresenter<IUserModel,ILoginView> implements ILoginPresenter {
    public LoginPresenter(ILoginView mView) {
        super(mView);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void login(Context mContext, int loginType, String userPhone, String password,
            String captcha, HashMap<String, Object> params) {
        mView.showLoading();
        mModel.login(loginType, userPhone, password, captcha, params, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> result) {
                LoginRes res = result.data;
                // The envelope's code is copied onto the payload because the view receives only
                // res, not the whole ResponseBean.
                res.code = result.code;
                // Saving runs before loginSuccess, so the phone and user are already stored by the
                // time the view's handler is called.
                save(res,userPhone);
                mView.loginSuccess(res);
                mView.hideLoading();
            }

            @Override public void onFailed(String msg) {
                mView.hideLoading();
                mView.loginFail(msg);
            }
        });
    }

    @Override public void toMain(Context mContext) {

    }

    /**
     * Requests a captcha for the phone. Unlike login, no loading indicator is involved; the view
     * only learns success or the failure message.
     */
    @Override
    public void getCapture(String phone) {
        mModel.sendCaptcha(phone, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> result) {
                mView.sendCodeSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.sendCodeFail(msg);
            }
        });
    }

    @Override
    public void save(LoginRes res, String userPhone) {
        // The application instance serves as the context here rather than a caller's Context,
        // which login does not pass along to save.
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_PHONE, userPhone);
        LoginManager.saveUser(res);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
