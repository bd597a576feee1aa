/*
 * Reads, changes and explains the user's do-not-disturb setting. showDisturb loads the current
 * state and pushes both the full data and its status to the view. doDisturb sends a change and
 * reports the resulting status, and getFreeDisturbHint fetches a hint text. Only doDisturb shows a
 * loading state. The view keeps the page state, while this class holds only injected helpers,
 * which onDestroy clears.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.FreeDisturbContract;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentSubmitEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbHintEntity;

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
 * 免打扰
 */
@FragmentScope
public class FreeDisturbPresenter extends BasePresenter<FreeDisturbContract.Model, FreeDisturbContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FreeDisturbPresenter(FreeDisturbContract.Model model, FreeDisturbContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 免打扰状态
     */
    public void showDisturb() {
        // This load shows no loading state. A failure response shows its message, and a transport
        // error goes to the RxErrorHandler.
        mModel.showDisturb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FreeDisturbContentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FreeDisturbContentEntity> response) {
                        if (response.isSuccess()) {
                            // A success with no data ends here, so the view keeps whatever it
                            // showed before and refreshUI is not called.
                            if (response.getData() == null) return;
                            // The data goes to the view first, and then its status drives
                            // refreshUI, in that order.
                            mRootView.getFreeDisturbData(response.getData());
                            mRootView.refreshUI(response.getData().getStatus());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 开启 "1" 或取消 "2" 免打扰，currentStatus 为页面当前的免打扰状态
     */
    public void doDisturb(String status, String tags, String currentStatus, String remark) {
        // The arguments go to the model unchanged.
        mModel.doDisturb(status, tags, currentStatus, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FreeDisturbContentSubmitEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FreeDisturbContentSubmitEntity> response) {
                        if (response.isSuccess()) {
                            // The server's value wins when data is present. If data is null, the
                            // requested status is echoed: for example, status "2" with an empty
                            // success body makes the view receive "2".
                            mRootView.doDisturb(response.getData() != null ? response.getData().getNoDisturb() : status);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 提示语
     */
    public void getFreeDisturbHint() {
        // Loading the hint is best effort, with no loading state.
        mModel.getFreeDisturbHint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FreeDisturbHintEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FreeDisturbHintEntity> response) {
                        // Unlike the other calls there is no else branch. A failure response shows
                        // nothing, and a success without data leaves the hint as it was.
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.setHintUI(response.getData().getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // None of the three request methods may be called after this, since each builds its
        // subscriber with mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
