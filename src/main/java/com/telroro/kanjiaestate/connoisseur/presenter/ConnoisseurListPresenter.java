/*
 * Loads the employee list and checks whether an unfinished order exists, returning each result to
 * the view on the main thread. Both chains run the model call on an IO thread and are bound to the
 * view's lifecycle. Stream errors are passed to the injected RxErrorHandler. A successful response
 * goes to a view callback, and any other response shows its message. The injected fields are
 * cleared in onDestroy.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurListContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurListEntity;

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
 * 懂房帝列表
 */
@FragmentScope
public class ConnoisseurListPresenter extends BasePresenter<ConnoisseurListContract.Model, ConnoisseurListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ConnoisseurListPresenter(ConnoisseurListContract.Model model, ConnoisseurListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 列表，首次加载显示加载框
     */
    public void getConnoisseurListA(boolean firstLoad) {
        // Only the first load opens the dialog. With firstLoad false, the screen stays as it is
        // while the request runs.
        if (firstLoad) {
            mRootView.showLoadingDialog(true);
        }
        mModel.connoisseurList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoadingDialog(false))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurListEntity> response) {
                        if (response.isSuccess()) {
                            // Data reaches the view without a null check, on first load and on
                            // refresh alike.
                            mRootView.refreshSuccess(response.getData());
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
        // employeeId is not part of the request. The subscriber only captures it and returns it
        // alongside the result.
        mModel.isFinishOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConnoisseurFinishOrderEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConnoisseurFinishOrderEntity> response) {
                        if (response.isSuccess()) {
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
        // Cleared after super.onDestroy. A list refresh started later would create its subscriber
        // with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
