/*
 * Presenter for a question-and-answer list. It loads a page of questions filtered by search text,
 * project and type, and it sends likes for answers, passing each result to the view. Requests run
 * on an IO thread, deliver on the main thread and are bound to the view's lifecycle. A failed list
 * load always reaches the view through questionaFail, whether the server reported the failure or
 * the request threw. A failed like is handled differently.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.contract.QAListContract;
import com.telroro.kanjiaestate.home.model.entity.QuestionLikeEnity;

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
 * 问答列表
 */
@FragmentScope
public class QAListPresenter extends BasePresenter<QAListContract.Model, QAListContract.View> {
    /**
     * Field-injected after construction, so it is null inside the constructor; onDestroy sets it
     * to null again.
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
    public QAListPresenter(QAListContract.Model model, QAListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 问答列表
     */
    public void question(String search, String projectId, String type, int page) {
        // All four filters go to the model unchanged. The page is whatever the view asks for, with
        // no check here against zero or negative values.
        mModel.question(search, projectId, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionRes> response) {
                        if (response.isSuccess()) {
                            mRootView.questionSuccess(response.getData());
                        } else {
                            mRootView.questionaFail(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared error handler act first. The view then
                        // gets the throwable's message, which may be null.
                        super.onError(t);
                        mRootView.questionaFail(t.getMessage());
                    }
                });
    }

    /**
     * 回答点赞
     */
    public void questionLike(String answerId, int flag) {
        // A rejected like shows the server message through showMessage rather than a fail
        // callback. A thrown error reaches only mErrorHandler.
        mModel.questionLike(answerId, flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionLikeEnity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionLikeEnity> response) {
                        if (response.isSuccess()) {
                            mRootView.questionLikeSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
