/*
 * Drives the connoisseur booking screen. Each public method asks the model for a request
 * observable, runs it on the IO scheduler, delivers the result on the main thread and binds the
 * subscription to the view's lifecycle. A successful BaseResponse passes its data to a view
 * callback; otherwise the response message is shown, and stream errors go to the shared
 * RxErrorHandler. confirmOrder and createOrder show and hide a loading indicator around the
 * request, but checkSchedule does not. onDestroy drops the injected helpers after the base
 * cleanup.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCheckScheduleEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurConfirmOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderEntity;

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
 * 预约懂房帝
 */
@FragmentScope
public class ConnoisseurOrderPresenter extends BasePresenter<ConnoisseurOrderContract.Model, ConnoisseurOrderContract.View> {
    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor,
     * and it is null again after onDestroy.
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
    public ConnoisseurOrderPresenter(ConnoisseurOrderContract.Model model, ConnoisseurOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 预约信息
     */
    public void confirmOrder(String employeeId) {
        // The first subscribeOn puts the request itself on IO. The later subscribeOn(main) governs
        // where the subscription reaches doOnSubscribe, so showLoading runs on the main thread.
        mModel.confirmOrder(employeeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurConfirmOrderEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurConfirmOrderEntity> response) {
                        // A response that arrives but is marked unsuccessful does not reach
                        // RxErrorHandler; its message goes to the view instead.
                        if (response.isSuccess()) {
                            mRootView.refreshUI(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 检查时间段
     */
    public void checkSchedule(String employeeId, String date, String between) {
        // Unlike the other two requests, this check neither shows nor hides a loading indicator.
        mModel.checkSchedule(employeeId, date, between)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurCheckScheduleEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurCheckScheduleEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.handleSchedule(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 创建订单
     */
    public void createOrder(String employeeId, String name, String downPayment, String district, String question, String scheduleId) {
        // The six strings go to the model as given; this method does no checks on them, so empty
        // or null values pass through unchanged.
        mModel.createOrder(employeeId, name, downPayment, district, question, scheduleId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurCreateOrderEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurCreateOrderEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.handleOrder(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy; a request started after this point would build
        // its subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
