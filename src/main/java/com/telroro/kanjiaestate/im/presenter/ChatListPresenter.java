/*
 * Presenter for the chat list screen that pairs a ChatListContract model and view and holds four
 * framework services, which are set by field injection after the constructor has run.
 */
package com.telroro.kanjiaestate.im.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.im.contract.ChatListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ChatListPresenter extends BasePresenter<ChatListContract.Model, ChatListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ChatListPresenter(ChatListContract.Model model, ChatListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Runs the base teardown first, then drops the injected references so a destroyed presenter no
     * longer holds the application or the other services.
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
