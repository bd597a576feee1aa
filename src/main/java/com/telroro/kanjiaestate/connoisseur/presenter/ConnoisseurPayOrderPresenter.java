/*
 * Runs the payment steps for a connoisseur order. showOrder loads the order for display, payOrder
 * requests payment data for a chosen pay type, and payStatus asks for the payment result. Each
 * call runs the model's request on the IO scheduler, returns to the main thread, is bound to the
 * view's lifecycle and reports unsuccessful responses through showMessage. Only showOrder shows a
 * loading indicator, and only showOrder checks the data for null before passing just its order
 * part to the view.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayStatusEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurShowOrderEntity;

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
 * 支付订单
 */
@FragmentScope
public class ConnoisseurPayOrderPresenter extends BasePresenter<ConnoisseurPayOrderContract.Model, ConnoisseurPayOrderContract.View> {
    /**
     * Injected into the field after construction and set to null in onDestroy.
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
    public ConnoisseurPayOrderPresenter(ConnoisseurPayOrderContract.Model model, ConnoisseurPayOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 订单信息
     */
    public void showOrder(String orderId) {
        // The first subscribeOn sends the request to IO. The second makes the subscription, and so
        // showLoading in doOnSubscribe, happen on the main thread.
        mModel.showOrder(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurShowOrderEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurShowOrderEntity> response) {
                        if (response.isSuccess()) {
                            // A successful response with no data leaves the view unchanged, and no
                            // message is shown in that case.
                            if (response.getData() != null) {
                                mRootView.refreshUI(response.getData().getOrder());
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 发起支付
     */
    public void payOrder(String orderId, String payType) {
        // No loading indicator is shown for this call.
        mModel.payOrder(orderId, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurPayOrderEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurPayOrderEntity> response) {
                        if (response.isSuccess()) {
                            // The data goes to the view without the null check that showOrder
                            // makes.
                            mRootView.pay(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 支付结果
     */
    public void payStatus(String orderId) {
        // Each call issues exactly one status request; checking again means calling this method
        // again.
        mModel.payStatus(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurPayStatusEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurPayStatusEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.completePayment(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; requests started after this pass a null handler to their
        // subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
