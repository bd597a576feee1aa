/*
 * Presenter for a private-car viewing screen with one request, started only when the view calls
 * initPrivateCar. The request runs on the IO scheduler, is delivered on the main thread, stops
 * with the view's lifecycle and reports transport failures to the injected RxErrorHandler.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;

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
 * 专车看房
 */
@FragmentScope
public class PrivateCarPresenter extends BasePresenter<PrivateCarContract.Model, PrivateCarContract.View> {
    /**
     * Left null during construction; MyEquity- and MyCenter-style member injection fills it right
     * afterwards through PrivateCarPresenter_MembersInjector.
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
    public PrivateCarPresenter(PrivateCarContract.Model model, PrivateCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 专车看房数据
     */
    public void initPrivateCar() {
        // Nothing loads automatically; each call issues a new request, and overlapping calls can
        // each deliver a result to the view.
        mModel.getPrivateCar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrivateCarEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrivateCarEntity> response) {
                        // A failure passes both the message and the response code, so the view can
                        // react differently to specific codes.
                        if (response.isSuccess()) {
                            mRootView.getPrivateCarSuccess(response.getData());
                        } else {
                            mRootView.getPrivateCarFail(response.getMsg(), response.getCode());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected helpers after the base class has done its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
