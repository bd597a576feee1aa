/*
 * Holds the model, the view and four injected framework services for one fragment scope, and drops
 * the services when destroyed. It issues no requests of its own.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.center.contract.ModifyUserNameContract;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改昵称
 */
@FragmentScope
public class ModifyUserNamePresenter extends BasePresenter<ModifyUserNameContract.Model, ModifyUserNameContract.View> {
    /**
     * These four are set by field injection after the constructor returns, so they are still null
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

    @Inject
    public ModifyUserNamePresenter(ModifyUserNameContract.Model model, ModifyUserNameContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer references app-wide objects
        // once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
