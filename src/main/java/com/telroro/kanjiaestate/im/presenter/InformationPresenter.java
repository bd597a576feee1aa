/*
 * Presenter for the information list. It loads the list through the model, drives the loading,
 * empty and error states on the view, and feeds the items into the injected InformationAdapter.
 * getListData is the only request path: the request runs on the io scheduler, failures are
 * retried, the loader is shown and hidden on the main thread, and the stream is tied to the view's
 * lifecycle. onDestroy clears the injected fields, including the adapter that getListData writes
 * to.
 */
package com.telroro.kanjiaestate.im.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.im.contract.InformationContract;
import com.telroro.kanjiaestate.im.model.entity.InformationEntity;
import com.telroro.kanjiaestate.im.view.adapter.InformationAdapter;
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class InformationPresenter extends BasePresenter<InformationContract.Model, InformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    InformationAdapter informationAdapter;

    @Inject
    public InformationPresenter(InformationContract.Model model, InformationContract.View rootView) {
        super(model, rootView);
    }


    public void getListData() {
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only to the request and does
        // not call showLoading again. The lower subscribeOn puts the doOnSubscribe callback on the
        // main thread, while the upper one keeps the request on io.
        mModel.getInformationList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also fires on error, and when the lifecycle binding disposes the
                    // stream, so the loader is hidden in every outcome.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InformationEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InformationEntity> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null && response.getData().getInformationList() != null) {
                                // A non-null but empty list shows the empty view and still reaches
                                // getInformationSuccess below, while null data or a null list
                                // shows the empty view and skips getInformationSuccess.
                                if (response.getData().getInformationList().size() > 0) {
                                    informationAdapter.addData(response.getData().getInformationList());
                                } else {
                                    mRootView.showNoDataView();
                                }
                                mRootView.getInformationSuccess(response.getData());
                            } else {
                                mRootView.showNoDataView();
                            }
                        } else {
                            // A response whose isSuccess is false is shown as a network error, not
                            // as an empty result.
                            mRootView.showNetErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets ErrorHandleSubscriber report the throwable through
                        // mErrorHandler before the view switches to its error state.
                        super.onError(t);
                        mRootView.showNetErrorView();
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
        this.informationAdapter = null;
    }
}
