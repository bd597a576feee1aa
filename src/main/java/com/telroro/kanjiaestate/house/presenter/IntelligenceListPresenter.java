/*
 * Presenter for a paged intelligence list that loads one page per call into an injected adapter.
 * mPage holds the next page to fetch. A first-page response replaces the adapter data and
 * refreshes the header image, and later pages are appended. The counter advances only after a
 * successful response with non-null data. Each outcome sets the adapter's load-more state to
 * complete, end or fail.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.IntelligenceListContract;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;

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
 * 情报列表
 */
@FragmentScope
public class IntelligenceListPresenter extends BasePresenter<IntelligenceListContract.Model, IntelligenceListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The adapter is shared with the view and written to directly from the response callbacks.
     */
    @Inject
    IntelligenceListAdapter mAdapter;
    /**
     * This is the next page to request. It rises by one per successful response and is never
     * lowered in this class, so the page-1 branch keeps running until the first success.
     */
    private int mPage = 1;

    @Inject
    public IntelligenceListPresenter(IntelligenceListContract.Model model, IntelligenceListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 情报列表，页码由这里记录
     */
    public void getIntelligenceList() {
        // mPage is passed by value, so the request carries the page that is current when this
        // method is called.
        mModel.getIntelligenceList(mPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IntelligenceListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IntelligenceListEntity> response) {
                        if (response.isSuccess()) {
                            IntelligenceListEntity entity = response.getData();
                            // Null data counts as a failed load. The adapter shows its retry state
                            // and mPage stays the same, so the next call asks for the same page.
                            if (entity == null) {
                                mAdapter.loadMoreFail();
                                return;
                            }
                            // Example: on the first success mPage is 1, so the list is replaced,
                            // the header is set and mPage becomes 2. The next success appends page
                            // 2 and leaves mPage at 3.
                            if (mPage == 1) {
                                mRootView.refreshHeadView(entity.getHeadImage());
                                mAdapter.setNewData(entity.getIntelligences());
                            } else if (entity.getIntelligences() != null) {
                                mAdapter.addData(entity.getIntelligences());
                            }
                            mPage++;
                            // hasmore decides whether the adapter keeps offering more
                            // (loadMoreComplete) or shows its end state (loadMoreEnd).
                            if (entity.isHasmore()) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            mAdapter.loadMoreFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mAdapter.loadMoreFail();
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
