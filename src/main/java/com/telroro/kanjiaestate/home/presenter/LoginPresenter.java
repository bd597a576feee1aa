/*
 * Runs the login and SMS-code requests for the login screen. Each request goes through the model
 * on the io scheduler, reports on the main thread bound to the view's lifecycle, and leaves stream
 * errors to the injected RxErrorHandler. A successful login is saved through the view before the
 * view is told of success. A failed login passes the server message and code back.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.LoginContract;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 验证码登录、微信登录
 */
@FragmentScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 登录 type 2 验证码 3 微信
     */
    public void getLogin(int type, String phone, String pwd, String code, HashMap<String, Object> wechat) {
        // The phone argument is captured by the callback below and saved with the login data. The
        // other arguments go only to the model.
        mModel.login(type, phone, pwd, code, wechat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        if (response.isSuccess()) {
                            // Order matters: the data is saved first, and then loginSuccess
                            // receives the same payload and the login type.
                            mRootView.saveLoginData(response.getData(), phone);
                            mRootView.loginSuccess(response.getData(), type);
                        } else {
                            // Passes the server code as well as the message, so the view can tell
                            // failure kinds apart.
                            mRootView.loginFail(response.getMsg(), response.getCode());
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getSendCode(String phone) {
        mModel.sendCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A successful send makes no view call. Only an unsuccessful response
                        // shows its message.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, drops the injected references so this presenter no longer holds
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
