/*
 * Presenter for paged house search results that loads one page per call into an injected
 * HouseAdapter. mPage holds the next page, and passing refresh as true resets it to 1 before the
 * request. A first-page response replaces the list and updates the header from the returned
 * display parameters, while later pages are appended. The counter advances only after a successful
 * response with non-null data. A loading indicator wraps every request, and each outcome sets the
 * adapter's load-more state.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.SeekHouseResultContract;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseResultEntity;
import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;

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
 * 找房结果
 */
@FragmentScope
public class SeekHouseResultPresenter extends BasePresenter<SeekHouseResultContract.Model, SeekHouseResultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The adapter is shared with the view; the response callbacks write pages straight into it.
     */
    @Inject
    HouseAdapter mAdapter;
    /**
     * This is the next page to request. Only a refresh lowers it, back to 1; each successful
     * response raises it by one.
     */
    private int mPage = 1;

    @Inject
    public SeekHouseResultPresenter(SeekHouseResultContract.Model model, SeekHouseResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 找房结果 refresh 为 true 时从第一页开始
     */
    public void search(boolean refresh, SeekHouseRequest.Filter filter) {
        // Example: if a previous search left mPage at 4, search(true, f) sends page 1 and the list
        // is replaced; search(false, f) would have sent page 4 and appended.
        if (refresh) {
            mPage = 1;
        }
        // As in the detail screen, the second subscribeOn makes showLoading run on the main
        // thread, and doFinally hides the loader on success, error or disposal.
        mModel.search(mPage, filter)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SeekHouseResultEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SeekHouseResultEntity> response) {
                        if (response.isSuccess()) {
                            SeekHouseResultEntity entity = response.getData();
                            // Null data is treated as a failed load, and mPage is not advanced, so
                            // the next call retries the same page.
                            if (entity == null) {
                                mAdapter.loadMoreFail();
                                return;
                            }
                            // Only the first page updates the header; later pages leave it as it
                            // is.
                            if (mPage == 1) {
                                mAdapter.setNewData(entity.getHouses());
                                mRootView.updateHeaderView(entity.getDisparams());
                            } else if (entity.getHouses() != null) {
                                mAdapter.addData(entity.getHouses());
                            }
                            mPage++;
                            // hasmore chooses between loadMoreComplete, which keeps paging
                            // available, and loadMoreEnd, which shows the end of the list.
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
                        // super hands the throwable to the error handler; loadMoreFail then offers
                        // a retry, which asks for the same page because mPage did not move.
                        super.onError(t);
                        mAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are nulled after the base cleanup, dropping this presenter's
        // references to them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
