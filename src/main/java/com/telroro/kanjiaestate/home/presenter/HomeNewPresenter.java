/*
 * Presents the home screen: each public method asks the model for one kind of data, runs the
 * request on the io scheduler, delivers the result on the Android main thread bound to the view's
 * lifecycle, and passes successful payloads to the view. Stream errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. The shared mPage counter links the first-page load
 * with load-more: getHomePageData resets it to 1, and getHomePageListData advances it and rolls it
 * back on failure. getHomeEstate bypasses the injected model and stores one value through SPUtils
 * instead of notifying the view.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.HomeRealEstateResponse;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadAppEntity;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.model.HomeModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.SPUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 首页
 */
@FragmentScope
public class HomeNewPresenter extends BasePresenter<HomeNewContract.Model, HomeNewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Number of the last list page requested, starting at 1. getHomePageListData increments it
     * when called and decrements it in its main-thread failure callbacks.
     */
    private int mPage = 1;

    @Inject
    public HomeNewPresenter(HomeNewContract.Model model, HomeNewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 首页配置
     */
    public void getHomeConfig() {
        // A non-success response shows its message through showMessage. A transport error goes
        // only to mErrorHandler and is not forwarded to the view here.
        mModel.getHomeConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentConfigEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.getHomeConfigSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 首页主题色，存入磁盘缓存供底部tab读取
     */
    public void getThemeConfig() {
        // The key "home_theme" selects which theme configuration the model fetches. A failed
        // response or null data is dropped silently, and the view is not called at all.
        mModel.getThemeConfig("home_theme")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ThemeConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ThemeConfigEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getThemeConfigSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * 开机广告，下次启动时展示
     */
    public void getSplashAD(int width, int height) {
        // Reads the last stored splash version, or "0" when none is stored, and sends it to the
        // model with the screen size. The cast requires the value stored under that key to be a
        // String.
        String version = (String) SPUtils.get(SPUtils.SPLASH_VERSION, "0");
        mModel.getSplashAD(version, width, height)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentSplashADEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentSplashADEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getSplashADSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * 首页数据与第一页列表一起加载
     */
    public void getHomePageData(int page, String messageTime, HashMap<String, Object> paramMap) {
        // Resets paging before the first page is requested, so the next load-more asks for page 2.
        // The page argument goes only to the home data call; the list call always gets page 1.
        mPage = 1;
        // zip emits one pair only after both requests have emitted. If either request errors,
        // onError runs and neither result is delivered. The pair travels as an Object[] with the
        // page response at index 0 and the list response at index 1.
        Observable.zip(mModel.getHomeNewPageData(page, messageTime), mModel.getHomePageListData(mPage, paramMap),
                (pageData, listData) -> new Object[]{pageData, listData})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object[]>(mErrorHandler) {
                    @Override
                    public void onNext(Object[] result) {
                        // These unchecked casts depend on the index order fixed in the zip
                        // function above.
                        BaseResponse<HomeNewFragmentEntity> page = (BaseResponse<HomeNewFragmentEntity>) result[0];
                        BaseResponse<HomeNewFragmentListDataEntity> list = (BaseResponse<HomeNewFragmentListDataEntity>) result[1];
                        if (page.isSuccess()) {
                            // If only the list fails, the page is still shown and the view gets
                            // null for the list. If the page response fails, both results are
                            // hidden, even when the list succeeded.
                            mRootView.getHomePageDataSuccess(page.getData(), list.isSuccess() ? list.getData() : null);
                        } else {
                            mRootView.getHomeNewPageDataFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the error first, and then the view is told the
                        // load failed.
                        super.onError(t);
                        mRootView.getHomeNewPageDataFail();
                    }
                });
    }

    /**
     * 首页楼盘数据，保存购房服务链接供关于页读取
     */
    public void getHomeEstate() {
        // Creates a new HomeModel on each call instead of using mModel, passing an empty string
        // and 1. Failures are ignored, so the previously stored value is left as it was.
        new HomeModel().queryHomeEstate("", 1, new ICallback<ResponseBean<HomeRealEstateResponse>>() {
            @Override
            public void onCompleted(ResponseBean<HomeRealEstateResponse> response) {
                // The value is stored only when data is present. It takes banner_telroro from the
                // response and writes it under BANNER_CANJIA.
                if (response.data != null) {
                    SPUtils.put(mApplication, SPUtils.BANNER_CANJIA, response.data.banner_telroro);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    /**
     * 列表加载更多
     */
    public void getHomePageListData(HashMap<String, Object> paramMap) {
        // The pre-increment requests the page after the last one. For example, after
        // getHomePageData mPage is 1, so the first load-more requests page 2 and leaves mPage at
        // 2.
        mModel.getHomePageListData(++mPage, paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentListDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentListDataEntity> response) {
                        if (response.isSuccess()) {
                            // Reuses the first-load view callback, with null in place of the page
                            // data.
                            mRootView.getHomePageDataSuccess(null, response.getData());
                        } else {
                            // Undoes the increment so the next call retries the same page. For
                            // example, a failed page-3 request moves mPage from 3 back to 2, and
                            // the next call asks for 3 again.
                            mPage--;
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Rolls back before reporting the error, for the same retry reason as the
                        // non-success branch.
                        mPage--;
                        super.onError(t);
                        mRootView.getHomeNewPageDataFail();
                    }
                });
    }

    /**
     * 浏览记录
     */
    public void getBrowsingHistoryData() {
        mModel.getBrowsingHistoryData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentBrowingHistoyEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentBrowingHistoyEntity> response) {
                        // An unsuccessful response is ignored and no message is shown.
                        if (response.isSuccess()) {
                            mRootView.getBrowHistoryData(response.getData());
                        }
                    }
                });
    }

    /**
     * 推荐楼盘喜欢
     */
    public void getRecommendItemLike(String projectId, int type, int like) {
        mModel.getRecommendItemLike(projectId, type, like)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseMeasureRecommendItemLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseMeasureRecommendItemLikeEntity> response) {
                        if (response.isSuccess()) {
                            // Passes back the like value that was requested, not anything read
                            // from the response body.
                            mRootView.getRecommendItemLikeSuccess(like);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, drops the injected references so this presenter no longer holds
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
