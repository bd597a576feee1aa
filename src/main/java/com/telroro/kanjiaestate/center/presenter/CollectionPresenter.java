/*
 * Loads the user's collection list, deletes entries from it and passes the results to the view.
 * Both methods run the model request on an I/O thread, deliver on the main thread and tie the
 * stream to the view's lifecycle. When a response reports failure, both show the server's message;
 * transport errors go to the injected RxErrorHandler. Only loading the list shows and hides a
 * loading state. After a successful delete the view is only asked to refresh, so the view decides
 * whether to reload through collectionData. onDestroy clears the injected helpers.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;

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
 * 我的收藏
 */
@FragmentScope
public class CollectionPresenter extends BasePresenter<CollectionContract.Model, CollectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CollectionPresenter(CollectionContract.Model model, CollectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 收藏列表
     */
    public void collectionData() {
        // The second subscribeOn leaves the request on the I/O pool and only moves doOnSubscribe,
        // so showLoading runs on the main thread. doFinally then hides it whatever the outcome.
        mModel.collectionData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionDataEntity> response) {
                        if (response.isSuccess()) {
                            // The view gets the response data as it is; it is not checked for null
                            // here.
                            mRootView.getCollectionData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除收藏
     */
    public void deleteCollectionData(List<String> projectIds, List<String> houseTypeIds, int type) {
        // Both ID lists and the type go to the model unchanged. Their meaning, and whether either
        // list may be empty, are left to the model and the server. No loading state is shown
        // during a delete.
        mModel.deleteCollectionData(projectIds, houseTypeIds, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionDeleteDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionDeleteDataEntity> response) {
                        if (response.isSuccess()) {
                            // Only a success signal is sent. The view is not given the deleted IDs
                            // or a new list.
                            mRootView.refreshUI();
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
