/*
 * Builds the home screen's network requests. Each method wraps its arguments in a request object,
 * gets HomeService from the repository manager, and returns that service's Observable. Every
 * method has the same shape: Observable.just of the service call, followed by a flatMap that
 * returns the inner Observable, so subscribers receive the service stream's own items and errors.
 * The service lookup and the request object are created when a method is called, not when the
 * result is subscribed. The injected Gson and Application are cleared in onDestroy.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.VersionRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.model.entity.HomeBrowsHistoryRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmenConfigRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadAppEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadListRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewPageRequest;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class HomeNewModel extends BaseModel implements HomeNewContract.Model {
    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs; cleared again in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager for every
     * request method below.
     */
    @Inject
    public HomeNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are nulled after the base cleanup; any later use of them would see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HomeNewFragmentEntity>> getHomeNewPageData(int page, String messageTime) {
        // Page and messageTime travel together in one HomeNewPageRequest; the identity flatMap
        // turns the Observable-of-Observable from just() back into a single stream.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeNewpageData(new HomeNewPageRequest(page, messageTime)))
                .flatMap(observable -> observable);
    }

    /**
     * 获取浏览记录数据
     */
    @Override
    public Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> getBrowsingHistoryData() {
        // The request carries no caller arguments; a new HomeBrowsHistoryRequest is built with its
        // no-argument constructor on each call.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getBrowsingHistoryData(new HomeBrowsHistoryRequest()))
                .flatMap(observable -> observable);
    }

    /**
     * 获取广告数据
     */
    @Override
    public Observable<BaseResponse<HomeNewFragmentSplashADEntity>> getSplashAD(String version, int width, int height) {
        // Version, width and height are forwarded in this order to the request constructor.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getSplashADData(new HomeNewFragmentSplashADRequest(version, width, height)))
                .flatMap(observable -> observable);
    }

    /**
     * 获取首页配置
     */
    @Override
    public Observable<BaseResponse<HomeNewFragmentConfigEntity>> getHomeConfig() {
        // Like the browsing-history call, the config request takes no parameters from the caller.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeConfig(new HomeNewFragmenConfigRequest()))
                .flatMap(observable -> observable);
    }

    /**
     * 首页Report上报
     */
    @Override
    public Observable<BaseResponse> getHomeReportData(HomeNewFragmentReportRequest request) {
        // The caller's request object goes to the service unchanged; the response is the raw
        // BaseResponse, so no typed payload is declared.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeReport(request))
                .flatMap(observable -> observable);
    }

    /**
     * 上传App数据
     */
    @Override
    public Observable<BaseResponse<HomeNewFragmentUploadAppEntity>> uploadAppData() {
        // Uses the plain BaseRequest rather than a dedicated request type, so nothing beyond that
        // base object is sent.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeUploadApp(new BaseRequest()))
                .flatMap(observable -> observable);
    }

    /**
     * 上传App列表
     */
    @Override
    public Observable<BaseResponse> getHomeUploadAppList(String data) {
        // The whole app list arrives as one String, data, and is wrapped as is in
        // HomeNewFragmentUploadListRequest; the raw BaseResponse carries no typed payload.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeUploadListApp(new HomeNewFragmentUploadListRequest(data)))
                .flatMap(observable -> observable);
    }


    /**
     * 获取首页可配置的主题色
     */
    @Override
    public Observable<BaseResponse<ThemeConfigEntity>> getThemeConfig(String catName) {
        // catName is wrapped in a VersionRequest rather than a theme-specific request type; its
        // value is not checked here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getThemeConfig(new VersionRequest(catName)))
                .flatMap(observable -> observable);
    }

    /**
     * 获取猜你喜欢
     */
    @Override
    public Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(String projectId, int type, int like) {
        // The arguments are forwarded in the order projectId, type, like, which must match the
        // request constructor.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getRecommendItemLike(new HouseMeasureRecommendItemLikeRequest(projectId, type, like)))
                .flatMap(observable -> observable);
    }

    /**
     * 获取首页列表数据
     */
    @Override
    public Observable<BaseResponse<HomeNewFragmentListDataEntity>> getHomePageListData(int page, HashMap<String, Object> map) {
        // The filter map is passed by reference together with the page number; this method neither
        // copies nor checks it, so a null or empty map reaches the request constructor as given.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomePageListData(new HomeNewFragmentListDataRequest(page, map)))
                .flatMap(observable -> observable);
    }
}
