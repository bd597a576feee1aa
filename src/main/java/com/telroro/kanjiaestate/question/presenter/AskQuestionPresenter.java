/*
 * Presenter for the ask-question page. Each request method takes an Observable from the model,
 * subscribes on the IO scheduler, delivers on the main thread, stops with the view's lifecycle,
 * and splits the BaseResponse into a success callback or a failure path. Errors thrown by the
 * stream go to the injected RxErrorHandler through ErrorHandleSubscriber, so onNext only sees
 * responses that arrived.
 */
package com.telroro.kanjiaestate.question.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.question.contract.AskQuestionContract;
import com.telroro.kanjiaestate.question.model.entity.AskCommitEntity;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionEntity;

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
 * 提问
 */
@FragmentScope
public class AskQuestionPresenter extends BasePresenter<AskQuestionContract.Model, AskQuestionContract.View> {
    /**
     * Set by field injection after the constructor runs, so none of these four is usable inside
     * the constructor.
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
    public AskQuestionPresenter(AskQuestionContract.Model model, AskQuestionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 咨询师信息
     */
    public void askQuestion(String employeeId, String projectId) {
        // subscribeOn puts the request on an IO thread, observeOn moves onNext to the main thread
        // so mRootView can touch views, and compose disposes the stream when the view's lifecycle
        // ends so no callback reaches a destroyed view.
        mModel.getAskQuestion(employeeId, projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AskQuestionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AskQuestionEntity> response) {
                        // A delivered response can still be a failure; for example isSuccess false
                        // shows the server's message instead of calling askQuestionSuccess.
                        if (response.isSuccess()) {
                            mRootView.askQuestionSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交问题
     */
    public void askCommit(String employeeId, String content, String projectId) {
        mModel.getAskCommit(employeeId, content, projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AskCommitEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AskCommitEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.askCommitSuccess(response.getData());
                        } else {
                            // Unlike askQuestion, a failed commit goes to askCommitFail so the
                            // view can react to it, not only show the message.
                            mRootView.askCommitFail(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds these objects; any call
        // made after destroy would find them null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
