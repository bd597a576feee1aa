/*
 * Presenter for the about screen that asks the model for upgrade information and reports failures
 * to the view. The model and view arrive through the constructor. The error handler, Application,
 * image loader and app manager are filled in afterwards as fields. getUpgrade runs the request off
 * the main thread and tells the view only when it fails. onDestroy drops the field references.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.AboutJuliveContract;
import com.telroro.kanjiaestate.center.model.entity.UpgradeEntity;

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
 * 关于我们
 */
@FragmentScope
public class AboutJulivePresenter extends BasePresenter<AboutJuliveContract.Model, AboutJuliveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AboutJulivePresenter(AboutJuliveContract.Model model, AboutJuliveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检查更新
     */
    public void getUpgrade() {
        // Subscribes on the io scheduler and observes on the main thread, so view callbacks run on
        // the UI thread. Lifecycle binding ends the subscription together with mRootView.
        mModel.getUpgrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpgradeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpgradeEntity> response) {
                        // Only unsuccessful responses reach the view. A successful response
                        // produces no call here.
                        if (!response.isSuccess()) {
                            mRootView.refreshUpgradeFail(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first lets the base subscriber route the throwable through
                        // mErrorHandler; the view is notified afterwards. getMessage() may be
                        // null.
                        super.onError(t);
                        mRootView.refreshUpgradeFail(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
