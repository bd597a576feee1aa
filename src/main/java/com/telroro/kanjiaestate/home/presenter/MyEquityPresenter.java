/*
 * Presenter for an equity screen that loads its data as soon as an observed lifecycle reaches
 * ON_CREATE and hands the result to the view. The single request runs on the IO scheduler, is
 * delivered on the main thread, ends with the view's lifecycle and sends failures to the injected
 * RxErrorHandler.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.MyEquityContract;
import com.telroro.kanjiaestate.home.model.entity.MyEquityEntity;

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
 * 我的权益
 */
@FragmentScope
public class MyEquityPresenter extends BasePresenter<MyEquityContract.Model, MyEquityContract.View> {
    /**
     * Package-visible so MyEquityPresenter_MembersInjector can set it after the constructor has
     * run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyEquityPresenter(MyEquityContract.Model model, MyEquityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 页面创建时加载权益
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        getMyEquityData();
    }

    /**
     * 权益数据
     */
    public void getMyEquityData() {
        mModel.getMyEquityData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyEquityEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyEquityEntity> response) {
                        // Success passes the data to equitySuccess; any other response goes to the
                        // generic showMessage, as there is no separate fail callback.
                        if (response.isSuccess()) {
                            mRootView.equitySuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the helper references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
