/*
 * Presenter for an area screen that loads a district's area data, requests a verification code and
 * logs in by mobile and code. Each method asks the model for an observable, runs it on the io
 * scheduler, handles the reply on the main thread and binds the subscription to the view's
 * lifecycle. A BaseResponse's success flag decides between a view callback and showing the server
 * message, while transport errors go to the injected RxErrorHandler. onDestroy drops the injected
 * helpers, so no request method should run after it.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.house.contract.AreaDataContract;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.Constants;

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
 * 区域数据
 */
@FragmentScope
public class AreaDataPresenter extends BasePresenter<AreaDataContract.Model, AreaDataContract.View> {
    /**
     * Set by the members injector after the constructor; every subscriber below is built with it,
     * so it has to be in place before any request method runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Constructor injection hands the model and view to BasePresenter; the four fields above are
     * filled only afterwards.
     */
    @Inject
    public AreaDataPresenter(AreaDataContract.Model model, AreaDataContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 区域数据
     */
    public void areaData(String districtId) {
        // The first subscribeOn puts the request on the io pool; the second, placed after
        // doOnSubscribe, makes showLoading run on the main thread. doFinally hides the loading
        // view whether the stream completes, errors or is disposed.
        mModel.getAreaData(districtId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CityAndAreaEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CityAndAreaEntity> response) {
                        // Only a successful reply reaches areaDataSuccess; a reply that arrives
                        // with a failure flag shows its message instead of the data.
                        if (response.isSuccess()) {
                            mRootView.areaDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode(String mobile) {
        // No loading indicator here, and a successful send has no view callback; only a failed
        // reply shows its message.
        mModel.getVerificationCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 验证码登录
     */
    public void login(String mobile, String captcha) {
        // LOGIN_BY_CAPTCHA selects the login mode; the mobile and captcha fill their slots, and
        // the remaining two arguments get an empty string and null.
        mModel.login(Constants.LOGIN_BY_CAPTCHA, mobile, "", captcha, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        if (response.isSuccess()) {
                            // The user info is stored before loginSuccess, so the view's callback
                            // runs only after saving has finished.
                            LoginManager.saveUserInfo(response.getData());
                            mRootView.loginSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; then the injected helpers are nulled to drop their
        // references, which leaves the presenter unusable for further requests.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
