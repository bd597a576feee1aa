/*
 * Presenter for a house-type detail screen that turns two model calls into view callbacks. Each
 * request runs on the IO scheduler, delivers its result on the Android main thread and is tied to
 * the view's lifecycle. A response whose isSuccess() is false becomes a showMessage with the
 * server's message, and thrown errors go to the injected RxErrorHandler. Only the detail request
 * shows and hides a loading indicator.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.HouseTypeDetailContract;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteEntity;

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
 * 户型详情
 */
@FragmentScope
public class HouseTypeDetailPresenter extends BasePresenter<HouseTypeDetailContract.Model, HouseTypeDetailContract.View> {
    /**
     * Set by field injection after the constructor returns, and handed to every
     * ErrorHandleSubscriber so thrown errors reach one handler.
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
    public HouseTypeDetailPresenter(HouseTypeDetailContract.Model model, HouseTypeDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 户型详情
     */
    public void getHouseTypeDetail(String houseId, String roomType) {
        // The first subscribeOn puts the model call on IO; the second, placed after doOnSubscribe,
        // makes showLoading run on the main thread. doFinally hides the loader after success,
        // error or disposal.
        mModel.getHouseTypeDetail(houseId, roomType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseTypeDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseTypeDetailEntity> response) {
                        // A server-side failure still arrives here in onNext rather than in
                        // onError, so it is split on isSuccess() and shown as a message.
                        if (response.isSuccess()) {
                            mRootView.houseTypeDetailSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 收藏 1 添加 2 取消
     */
    public void favoriteDiscount(String[] ids, int status) {
        // No loading indicator here. status goes to the model unchanged and is passed back to
        // collectionSuccess, so the view learns which way the toggle went.
        mModel.favoriteDiscount(ids, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseTypeDetailFavoriteEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseTypeDetailFavoriteEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.collectionSuccess(status);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the injected helpers are nulled so this presenter no longer holds
        // references to them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
