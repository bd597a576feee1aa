/*
 * Loads an employee's detail and checks whether an unfinished order exists, delivering each result
 * to the view on the main thread. Both chains run the model call on an IO thread, are tied to the
 * view's lifecycle and report stream errors to the injected RxErrorHandler. A successful response
 * reaches a view callback, and any other response shows its message. The detail request shows and
 * hides a loading indicator, and the order check does not. The injected fields are cleared in
 * onDestroy.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurDetailContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;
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
 * 懂房帝详情
 */
@FragmentScope
public class ConnoisseurDetailPresenter extends BasePresenter<ConnoisseurDetailContract.Model, ConnoisseurDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ConnoisseurDetailPresenter(ConnoisseurDetailContract.Model model, ConnoisseurDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 详情
     */
    public void getConnoisseurDetail(String employeeId) {
        // employeeId goes to the model unchanged, and no check is made for null or empty values
        // here.
        mModel.getConnoisseurDetail(employeeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurDetailEntity> response) {
                        if (response.isSuccess()) {
                            // The data reaches the view without a null check.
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
    public void isFinishOrder() {
        // Unlike the list and article variants, this method takes no id, and the view receives
        // only the response data.
        mModel.isFinishOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurFinishOrderEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurFinishOrderEntity> response) {
                        if (response.isSuccess()) {
                            // The view is called only on success. A failed request reaches the
                            // error handler instead, and the view gets no callback.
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
        // Cleared after super.onDestroy. Any request made after this would build its subscriber
        // with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
