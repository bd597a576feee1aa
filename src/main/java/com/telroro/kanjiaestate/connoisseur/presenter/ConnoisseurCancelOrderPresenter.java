/*
 * Loads the cancel reasons and submits an order cancellation through the model, delivering each
 * result to the view on the main thread. Each method builds an Rx chain that runs the model call
 * on an IO thread and ties the subscription to the view's lifecycle. Stream errors go through
 * ErrorHandleSubscriber to the injected RxErrorHandler instead of onNext. A successful response
 * reaches a view callback, and any other response shows its message. The injected fields are
 * cleared in onDestroy, so requests must be started before that point.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCancelReasonEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderEntity;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 取消订单
 */
@FragmentScope
public class ConnoisseurCancelOrderPresenter extends BasePresenter<ConnoisseurCancelOrderContract.Model, ConnoisseurCancelOrderContract.View> {
    /**
     * Every ErrorHandleSubscriber built here gets this handler, so failed requests are reported
     * through it rather than through onNext.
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
    public ConnoisseurCancelOrderPresenter(ConnoisseurCancelOrderContract.Model model, ConnoisseurCancelOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 取消原因
     */
    public void showCancelReason() {
        // No loading indicator is shown for this request, and a failure reaches only the error
        // handler.
        mModel.showCancelReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurCancelReasonEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurCancelReasonEntity> response) {
                        if (response.isSuccess()) {
                            // A successful response without data is ignored and the view is not
                            // refreshed. The list passed on may itself be null when the payload
                            // has no "list" key.
                            if (response.getData() != null) {
                                mRootView.refreshUI(response.getData().getList());
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消订单
     */
    public void undoOrder(String orderId, String reason) {
        mModel.undoOrder(orderId, reason)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurUndoOrderEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurUndoOrderEntity> response) {
                        if (response.isSuccess()) {
                            // Unlike the reasons request, the data is passed on without a null
                            // check.
                            mRootView.cancelSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy. A request started after this would build its subscriber
        // with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
