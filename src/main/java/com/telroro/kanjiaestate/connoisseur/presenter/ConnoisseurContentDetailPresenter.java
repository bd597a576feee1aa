/*
 * Fetches an article's detail and checks whether an unfinished order exists, handing each result
 * to the view on the main thread. Both methods run the model call on an IO thread and tie the
 * subscription to the view's lifecycle. Stream errors are sent to the injected RxErrorHandler. A
 * successful response reaches a view callback, and any other response shows its message. The
 * injected fields are cleared in onDestroy.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;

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
 * 懂房帝文章详情
 */
@FragmentScope
public class ConnoisseurContentDetailPresenter extends BasePresenter<ConnoisseurContentDetailContract.Model, ConnoisseurContentDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ConnoisseurContentDetailPresenter(ConnoisseurContentDetailContract.Model model, ConnoisseurContentDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 文章详情
     */
    public void getConnoisseurContentDetail(String contentId) {
        // The dialog is opened on the calling thread before the request is built, so this method
        // is meant to be called from the main thread.
        mRootView.showLoadingDialog(true);
        mModel.getConnoisseurContentDetail(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoadingDialog(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurContentDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurContentDetailEntity> response) {
                        if (response.isSuccess()) {
                            // The data is handed to the view even when it is null.
                            mRootView.refreshUI(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 是否有未完成订单
     */
    public void isFinishOrder(String employeeId) {
        // employeeId is not sent to the model. The subscriber only captures it and hands it back
        // to the view together with the result.
        mModel.isFinishOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurFinishOrderEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurFinishOrderEntity> response) {
                        if (response.isSuccess()) {
                            // The captured employeeId arrives unchanged, whatever the response
                            // contains.
                            mRootView.handleOrder(employeeId, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. Requests started later would get a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
