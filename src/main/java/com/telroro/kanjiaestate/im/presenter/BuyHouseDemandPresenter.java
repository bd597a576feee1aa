/*
 * Presenter for the buy-house demand screen: it loads the filter options from the model and, when
 * the user confirms a filter, posts it and hands the resulting house list to the view. Both calls
 * share one Rx chain: the request runs on the io scheduler, loading is shown on subscribe and
 * hidden in doFinally, results arrive on the main thread, and the subscription is tied to the
 * view's lifecycle. Injected helpers are assigned after construction and released in onDestroy.
 */
package com.telroro.kanjiaestate.im.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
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
public class BuyHouseDemandPresenter extends BasePresenter<BuyHouseDemandContract.Model, BuyHouseDemandContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public BuyHouseDemandPresenter(BuyHouseDemandContract.Model model, BuyHouseDemandContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取购房筛选条件
     */
    public void getBuyHouseFilter() {
        // retryWhen sits above doOnSubscribe, so RetryWithDelay(3, 2) resubscribes only the
        // request and showLoading fires once. The second subscribeOn makes doOnSubscribe run on
        // the main thread, while the earlier io one still governs the request.
        mModel.getBuyHouseFilter()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyHouseFilyerEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyHouseFilyerEntity> baseResponse) {
                        // An unsuccessful response goes to refreshBuyHouseFilterError; an error
                        // that survives the retries goes to the RxErrorHandler through
                        // ErrorHandleSubscriber instead.
                        if (baseResponse.isSuccess()) {
                            mRootView.refreshBuyHouseFilter(baseResponse.getData());
                        } else {
                            mRootView.refreshBuyHouseFilterError();
                        }
                    }
                });
    }


    /**
     * 提交筛选条件并刷新房源数据
     */
    public void confirmBuyHouseFilter(BuyHouseDemandRequest.Filter filter) {
        // Only the district list, total, single, IMFilterRequest and districtIds are copied;
        // phone, uuid, state and opType stay on the Filter and are not sent.
        BuyHouseDemandRequest.FilterRequest request = new BuyHouseDemandRequest.FilterRequest();
        request.districtList = filter.districtList;
        request.total = filter.total;
        request.single = filter.single;
        request.IMFilterRequest = filter.IMFilterRequest;
        request.districtIds = filter.districtIds;

        //网络数据
        mModel.confirmBuyHouseFilter(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseListEntity> baseResponse) {
                        // A response that is not successful leaves the view's data unchanged;
                        // doFinally still hides the loading indicator.
                        if (baseResponse.isSuccess()) {
                            mRootView.refreshHouseData(baseResponse.getData());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the injected references when the presenter ends, so nothing may use them after
        // onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
