/*
 * Presenter behind the private-car building search screen. It asks the model for the buildings the
 * user wants to see and for keyword search suggestions, and passes each answer to the view. Both
 * requests run on an IO thread, deliver on the main thread and are bound to the view's lifecycle,
 * so the stream is cut off when that lifecycle ends. Four framework services are set into fields
 * after construction and cleared again in onDestroy.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.PrivateCarSearchContract;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 专车看房搜索楼盘
 */
@FragmentScope
public class PrivateCarSearchPresenter extends BasePresenter<PrivateCarSearchContract.Model, PrivateCarSearchContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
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
    public PrivateCarSearchPresenter(PrivateCarSearchContract.Model model, PrivateCarSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 想看的楼盘
     */
    public void initWantSee() {
        // A reply whose isSuccess is false goes to getWantSeeFail with its message and code. A
        // thrown error reaches only mErrorHandler, and the view gets no fail callback for it.
        mModel.getWantSee()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PrivateCarWantSeeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PrivateCarWantSeeEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.getWantSeeSuccess(response.getData());
                        } else {
                            mRootView.getWantSeeFail(response.getMsg(), response.getCode());
                        }
                    }
                });
    }

    /**
     * 搜索楼盘
     */
    public void searchBuilding(String keyword) {
        // The keyword is passed to the model unchanged; an empty or null keyword is not filtered
        // here.
        mModel.suggestBuilding(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrivateCarSearchEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrivateCarSearchEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.searchBuildingSuccess(response.getData());
                        } else {
                            mRootView.searchBuildingFail(response.getMsg(), response.getCode());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class runs its own teardown first, and only then are the injected references
        // dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
