/*
 * Loads data for a consultant's home page and passes it to the view. It fetches the header detail,
 * the profile info and three paged lists (deal stories, user comments, Q&A) from the model as Rx
 * streams. Each request does its work on the io scheduler, delivers results on the main thread,
 * and is bound to the view's lifecycle through RxLifecycleUtils. Only getConsultantDetail shows
 * and hides the loading indicator. The three list loaders report both a non-success response and a
 * thrown error through one fail callback, while the other two loaders show the response message
 * instead.
 */
package com.telroro.kanjiaestate.consultant.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.contract.ConsultantDetailContract;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;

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
 * 咨询师主页
 */
@FragmentScope
public class ConsultantDetailPresenter extends BasePresenter<ConsultantDetailContract.Model, ConsultantDetailContract.View> {
    /**
     * These four are field-injected after the constructor runs, so they are still null inside it;
     * onDestroy sets them back to null.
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
    public ConsultantDetailPresenter(ConsultantDetailContract.Model model, ConsultantDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 主页数据
     */
    public void getConsultantDetail(String employeeId) {
        // The first subscribeOn(io), nearest the source, decides where the model call runs. The
        // later subscribeOn(mainThread) only affects the doOnSubscribe above it, so showLoading
        // runs on the main thread. doFinally hides loading after completion, error or disposal
        // alike.
        mModel.getConsultantDetail(employeeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConsultantDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConsultantDetailEntity> response) {
                        // A non-success response shows its message and skips refreshUI. A thrown
                        // error is not overridden here, so it goes only to the
                        // ErrorHandleSubscriber's handler.
                        if (response.isSuccess()) {
                            mRootView.refreshUI(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 咨询师信息
     */
    public void getConsultantInfo(String employeeId) {
        // No loading indicator here. On failure the view only hears of a non-success response,
        // through showMessage; thrown errors go to the shared handler.
        mModel.getConsultantInfo(employeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConsultantInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConsultantInfoEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.refreshInfoUI(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 成交故事
     */
    public void getStroyList(String employeeId, int page) {
        // The presenter keeps no page state: page goes to the model unchanged, so the caller must
        // choose which page to request.
        mModel.getStroyList(employeeId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConsulantOrderCommentList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConsulantOrderCommentList> response) {
                        if (response.isSuccess()) {
                            mRootView.getStroySuccess(response.getData());
                        } else {
                            mRootView.getStroyFail();
                        }
                    }

                    // super.onError runs first so the throwable still reaches the injected error
                    // handler, then the view gets the same getStroyFail signal as for a
                    // non-success response.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getStroyFail();
                    }
                });
    }

    /**
     * 用户评价
     */
    public void getUserCommentList(String employeeId, int page) {
        // Follows the getStroyList pattern for user comments: success passes the page data on, and
        // a non-success response or an error both end in getUserCommentFail.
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

                    // The error handler sees the throwable before the view is told the load
                    // failed.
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
        // Q&A pages use the same flow; getQAFail covers both a non-success response and a thrown
        // error, so the view has one failure path.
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

    /**
     * The base class teardown runs first, then the four injected references are dropped so the
     * destroyed presenter no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
