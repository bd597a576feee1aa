/*
 * Sends an advice title and content through the model and tells the view whether the submission
 * worked. commitData runs the request on an I/O thread and shows a loading state while it runs. On
 * success it notifies the view; on failure it shows the server's message; transport errors go to
 * the injected RxErrorHandler. onDestroy drops the injected helpers, so commitData must not run
 * after it.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackEntity;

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
 * 意见反馈
 */
@FragmentScope
public class AdviceFeedBackPresenter extends BasePresenter<AdviceFeedBackContract.Model, AdviceFeedBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AdviceFeedBackPresenter(AdviceFeedBackContract.Model model, AdviceFeedBackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交意见
     */
    public void commitData(String title, String content) {
        // There are two subscribeOn calls. The first, nearest the source, puts the request on the
        // I/O pool. The second only decides where doOnSubscribe runs, so showLoading happens on
        // the main thread.
        mModel.commitData(title, content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AdviceFeedBackEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AdviceFeedBackEntity> response) {
                        // A response that arrives but reports failure is not treated as an error:
                        // its message is shown instead.
                        if (response.isSuccess()) {
                            mRootView.getCommitData();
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
