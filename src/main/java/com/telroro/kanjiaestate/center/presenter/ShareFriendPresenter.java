/*
 * Requests share data through the model and passes the returned entity to the view, or shows the
 * server message when the request is rejected. Work runs on the IO scheduler, results arrive on
 * the main thread, and the stream is disposed with the view's lifecycle. Transport failures are
 * routed to the injected RxErrorHandler. Injected services are released in onDestroy.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.ShareFriendContract;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;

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
 * 分享好友
 */
@FragmentScope
public class ShareFriendPresenter extends BasePresenter<ShareFriendContract.Model, ShareFriendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShareFriendPresenter(ShareFriendContract.Model model, ShareFriendContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 分享信息
     */
    public void shareFriend() {
        // The IO scheduler performs the request and observeOn switches onNext to the main thread
        // for view calls. The lifecycle binding drops the result if the view ends first.
        mModel.shareFriend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserCenterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserCenterEntity> response) {
                        // Only isSuccess is checked here, so shareFriendSuccess receives whatever
                        // getData returns, including null. A rejected response shows its message
                        // instead.
                        if (response.isSuccess()) {
                            mRootView.shareFriendSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so the presenter no longer references app-wide objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
