/*
 * Backs the sign-up screen: it checks whether a mobile is registered, requests a captcha and
 * registers, passing each result to an IRegisterView. register is the only path that stores
 * anything. On success it calls save, which writes the login response and the requested mobile
 * into SPUtils storage through the BaseApplication instance, before the view is told. hasRegist
 * and getCaptrue run without a loading state and only relay the data or message.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IRegisterView;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IRegisterPresenter;
import com.telroro.kanjiaestate.utils.SPUtils;

/**
 * 注册
 *
 */
public class RegisterPresenter extends BasePresenter<IUserModel, IRegisterView> implements IRegisterPresenter {

    public RegisterPresenter(IRegisterView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void register(String mobile, String captcha, String password) {
        // Loading stays visible for the whole registration round trip.
        mView.showLoading();
        mModel.register(mobile, captcha, password, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> bean) {
                // save runs before registerSuccess, so the token, user id and profile fields can
                // already be read from SPUtils when the view reacts. It is given the mobile
                // argument from the request rather than a value from the response.
                LoginRes register = bean.data;
                save(register,mobile);
                mView.registerSuccess(register);
                // On success the indicator is hidden after the view callback, and on failure
                // before it.
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.registerFail(msg);
            }
        });
    }

    /**
     * Writes data field by field with one SPUtils.put per key, always using the application
     * context. data must be non-null because its fields are read directly.
     */
    @Override
    public void save(LoginRes data, String requestMoblie) {
        // 保存用户信息
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_PHONE, requestMoblie);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.ACCESS_TOKEN, data.access_token);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_ID, data.user_id);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_NICK_NAME, data.nickname);
        // USER_MOBILE takes data.mobile from the response, while USER_PHONE above holds
        // requestMoblie as sent, so the two keys can hold different numbers.
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_MOBILE, data.mobile);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_AVATAR, data.avatar);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_SEX, data.sex);
        // CAN_ORDER stores getIsDiscount(). The next key is a string literal rather than an
        // SPUtils constant, so any reader must use the same "is_coupon" text.
        SPUtils.put(BaseApplication.getInstance(), SPUtils.CAN_ORDER, data.getIsDiscount());
        SPUtils.put(BaseApplication.getInstance(), "is_coupon", data.getIsCoupon());
    }

    /**
     * Requests a captcha for the mobile without a loading state. Only success or the failure message
     * is passed on.
     */
    @Override
    public void getCaptrue(String mobile) {
        mModel.sendCaptcha(mobile, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> bean) {
                mView.sendCodeSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.sendCodeFail(msg);
            }
        });
    }

    @Override
    public void hasRegist(String mobile) {
        mModel.hasRegist(mobile, new ICallback<ResponseBean<IfRegistRes>>() {
            @Override
            public void onCompleted(ResponseBean<IfRegistRes> bean) {
                // The IfRegistRes goes to the view unchanged, and the view decides what to do with
                // it.
                mView.hasRegistSuccess(bean.data);
            }

            @Override
            public void onFailed(String msg) {
                mView.hasRegistFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
