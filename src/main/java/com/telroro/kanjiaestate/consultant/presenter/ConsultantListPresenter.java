/*
 * Loads the consultant list's sort and filter options and one page of consultants, and passes the
 * results to ConsultantListContract.View. Both requests come from the model, run on an IO thread,
 * deliver on the main thread, end with the view's lifecycle and use the injected RxErrorHandler.
 * The two requests treat failure differently: the filter request calls the view only on success,
 * while the list request reports both unsuccessful responses and errors through getPageDataFail.
 */
package com.telroro.kanjiaestate.consultant.presenter;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.contract.ConsultantListContract;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataFilterEntity;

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
 * 咨询师列表
 */
@FragmentScope
public class ConsultantListPresenter extends BasePresenter<ConsultantListContract.Model, ConsultantListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ConsultantListPresenter(ConsultantListContract.Model model, ConsultantListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 排序筛选项
     */
    public void getPageFilter() {
        // An unsuccessful response produces no view callback. onError is not overridden, so an
        // error reaches only the RxErrorHandler and the view is not told.
        mModel.getPageFilterData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CounselorDataFilterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CounselorDataFilterEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.getPageFilterDataSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * 咨询师列表
     */
    public void getpageData(int sort, int page, boolean refresh) {
        // The model takes page first and sort second, the reverse of this method's parameters. For
        // example, getpageData(2, 1, true) calls getpageList(1, 2).
        mModel.getpageList(page, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CounselorDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CounselorDataEntity> response) {
                        // Only a successful response passes its data to the view; an unsuccessful
                        // response is reported the same way as an error.
                        if (response.isSuccess()) {
                            mRootView.getPageDataSuccess(response.getData());
                        } else {
                            mRootView.getPageDataFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets the shared RxErrorHandler process the throwable before the view
                        // gets its fail callback.
                        super.onError(t);
                        mRootView.getPageDataFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BasePresenter's cleanup; the load methods pass mErrorHandler, so they belong
        // before this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
