/*
 * Loads personal-center data through the model and tells the view to refresh or show an error. The
 * request runs on the IO scheduler, its result is delivered on the main thread, and the
 * subscription is tied to the view's lifecycle. Transport failures go to the injected
 * RxErrorHandler. The injected services are cleared in onDestroy.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.PersonalCenterContract;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.manager.LoginManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 个人中心
 */
@FragmentScope
public class PersonalCenterPresenter extends BasePresenter<PersonalCenterContract.Model, PersonalCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.Model model, PersonalCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 个人中心数据
     */
    public void getUserCenter() {
        // subscribeOn(io) keeps the call off the main thread, and observeOn moves onNext onto the
        // main thread where the view may be touched. bindToLifecycle disposes the stream when the
        // view's lifecycle ends, so no callback reaches a finished view.
        mModel.getUserCenter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserCenterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserCenterEntity> response) {
                        // On success the view receives only the current login flag from
                        // LoginManager, not the response data. Any other result shows the message
                        // carried by the response.
                        if (response.isSuccess()) {
                            mRootView.refreshUI(LoginManager.isLogin());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so this presenter holds no app-wide objects after the
        // screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
