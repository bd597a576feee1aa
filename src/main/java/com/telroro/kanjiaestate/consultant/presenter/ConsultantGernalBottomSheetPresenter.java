/*
 * Loads three paged lists for one employee (deal stories, user comments and Q&A) and reports each
 * result to the bottom-sheet view. Each load method takes an Observable from the model, subscribes
 * it on the IO scheduler, delivers on the Android main thread and binds it to the view's
 * lifecycle. A successful response sends its data to the view's success callback, while an
 * unsuccessful response or an error goes to the fail callback. All three subscriptions share the
 * injected RxErrorHandler, which onDestroy sets to null, so loads belong before onDestroy.
 */
package com.telroro.kanjiaestate.consultant.presenter;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.contract.ConsultantGernalBottomSheetContract;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;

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
 * 咨询师底部列表
 */
@FragmentScope
public class ConsultantGernalBottomSheetPresenter extends BasePresenter<ConsultantGernalBottomSheetContract.Model, ConsultantGernalBottomSheetContract.View> {
    /**
     * Set by field injection after the constructor has run, so these four fields are still null
     * inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Model and view arrive through the constructor and are held by BasePresenter as mModel and
     * mRootView, which the load methods use.
     */
    @Inject
    public ConsultantGernalBottomSheetPresenter(ConsultantGernalBottomSheetContract.Model model, ConsultantGernalBottomSheetContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 成交故事
     */
    public void getStroyList(String employeeId, int page) {
        // The request runs on an IO thread and the callbacks run on the main thread so they may
        // touch the view. The lifecycle binding ends the stream together with the view, so a late
        // response does not reach a view that is gone.
        mModel.getStroyList(employeeId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConsulantOrderCommentList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConsulantOrderCommentList> response) {
                        // A response can reach onNext and still be unsuccessful, so the flag is
                        // checked here; only a successful response passes its data on, and
                        // otherwise the view gets getStroyFail.
                        if (response.isSuccess()) {
                            mRootView.getStroySuccess(response.getData());
                        } else {
                            mRootView.getStroyFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the shared RxErrorHandler first;
                        // after that the view gets the same fail callback as for an unsuccessful
                        // response.
                        super.onError(t);
                        mRootView.getStroyFail();
                    }
                });
    }

    /**
     * 用户评价
     */
    public void getUserCommentList(String employeeId, int page) {
        // Same pipeline as getStroyList; employeeId and page are passed to the model unchanged.
        mModel.getUserCommentList(employeeId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConsulantUserCommentList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConsulantUserCommentList> response) {
                        if (response.isSuccess()) {
                            mRootView.getUserCommentSuccess(response.getData());
                        } else {
                            mRootView.getUserCommentFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getUserCommentFail();
                    }
                });
    }

    /**
     * 问答
     */
    public void getQAList(String employeeId, int page) {
        // Same pipeline as the two loads above, with getQASuccess and getQAFail as the view's
        // outcomes.
        mModel.getQAList(employeeId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConsulantQAList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConsulantQAList> response) {
                        if (response.isSuccess()) {
                            mRootView.getQASuccess(response.getData());
                        } else {
                            mRootView.getQAFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getQAFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // BasePresenter's own cleanup runs first; then the injected references are released.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
