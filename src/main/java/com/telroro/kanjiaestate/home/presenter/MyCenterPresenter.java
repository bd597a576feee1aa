/*
 * Presenter for a user-centre screen. Each request method gets an Observable from the model, runs
 * it on the IO scheduler, moves results to the Android main thread, ties the stream to the view's
 * lifecycle and sends failures to the injected RxErrorHandler. Successful data and server messages
 * go to matching view callbacks. Its only state beyond injected helpers is mDialogTiming, a
 * one-shot timer that calls showTips: registerDialogShowTimingCallback starts it and
 * unregisterDialogShowTimingCallback cancels it. onDestroy nulls the injected helpers, so a
 * request started afterwards would pass a null handler to its subscriber.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.app.tag.CacheTags;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.telroro.kanjiaestate.utils.SPUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 个人中心
 */
@FragmentScope
public class MyCenterPresenter extends BasePresenter<MyCenterContract.Model, MyCenterContract.View> {
    /**
     * These fields are package-visible so MyCenterPresenter_MembersInjector can assign them after
     * construction, which leaves them null inside the constructor.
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
     * Delay in seconds before showTips runs. With 5, registering at time t shows the tips at t+5 s
     * unless the timer is cancelled first.
     */
    private static final int DIALOG_SHOW_DELAY = 5;
    /**
     * Handle of the pending tips timer, or null when none is pending. Only the register and
     * unregister methods write it.
     */
    private Disposable mDialogTiming;

    @Inject
    public MyCenterPresenter(MyCenterContract.Model model, MyCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 同步用户资料
     */
    public void updateInformation(String nick, String sex, String avatar, Activity activity) {
        // The response body is not used; only a failure has an effect, through mErrorHandler.
        mModel.updateInformation(nick, avatar, sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    /**
     * 停留一段时间后弹出优惠券（每次登录一次）
     */
    public void registerDialogShowTimingCallback(Context context) {
        // Clears any earlier timer first, so repeated calls keep at most one pending showTips
        // instead of stacking several.
        unregisterDialogShowTimingCallback();
        // Reads the app-wide extras cache from the component reached through the context. The
        // check below needs the cache entry to be written somewhere else.
        Cache<String, Object> cache = ArmsUtils.obtainAppComponentFromContext(context).extras();
        // Any non-null value under CacheTags.FLAG_KEY stops the timer from starting. This method
        // only reads that flag and never sets it.
        if (cache.get(CacheTags.FLAG_KEY) != null) return;
        // Observable.timer emits once, on RxJava's computation scheduler, so observeOn moves
        // showTips to the main thread where the view can be touched. The timer is not bound to the
        // view lifecycle and ends only by firing or through unregisterDialogShowTimingCallback.
        mDialogTiming = Observable.timer(DIALOG_SHOW_DELAY, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mRootView.showTips());
    }

    /**
     * 取消弹窗计时
     */
    public void unregisterDialogShowTimingCallback() {
        // Handles a timer that never existed or has already fired: the null and isDisposed checks
        // skip dispose, and the field is reset to null in every case.
        if (mDialogTiming != null && !mDialogTiming.isDisposed()) {
            mDialogTiming.dispose();
        }
        mDialogTiming = null;
    }

    /**
     * 宫格配置
     */
    public void getGridConfig() {
        mModel.getGridConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserCenterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserCenterEntity> response) {
                        // A response with isSuccess false still arrived, so its server message
                        // goes to getGridConfigFail. Transport errors never reach onNext and go to
                        // mErrorHandler instead.
                        if (response.isSuccess()) {
                            mRootView.getGridConfigSuccess(response.getData());
                        } else {
                            mRootView.getGridConfigFail(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 用户信息
     */
    public void userInfo() {
        mModel.userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginRes> response) {
                        // Only success is forwarded; an unsuccessful response is dropped without
                        // telling the view.
                        if (response.isSuccess()) {
                            mRootView.userInfoSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * 我的收藏
     */
    public void myCollection() {
        mModel.myCollection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionRes> response) {
                        // Same split as the grid config: data goes to myCollectionSuccess, and
                        // otherwise the server message goes to myCollectionFail.
                        if (response.isSuccess()) {
                            mRootView.myCollectionSuccess(response.getData());
                        } else {
                            mRootView.myCollectionFail(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 添加浏览记录
     */
    public void addBrowse(List<String> projectIds) {
        // The id list is passed on as given, including an empty list. The response is ignored and
        // the view is never told the outcome.
        mModel.addBrowse(projectIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only the injected helpers are cleared after the base cleanup; mDialogTiming is left as
        // it is here.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
