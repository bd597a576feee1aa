/*
 * Builds RxJava streams for four house-measure calls through the HouseService Retrofit service.
 * These fetch page data for a project and employee, like a comment, fetch a page of
 * recommendations, and like a recommended item. Every method creates the service Observable, wraps
 * it in Observable.just and flattens it with flatMap. Items and errors from the service reach the
 * caller unchanged. Gson and Application are field-injected after construction and cleared in
 * onDestroy. None of the four request methods reads them.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * FragmentScope lets a component with that scope reuse one instance of this model.
 */
@FragmentScope
public class HouseMeasureModel extends BaseModel implements HouseMeasureContract.Model {

    /**
     * Package-visible so HouseMeasureModel_MembersInjector can set it once the constructor has
     * run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HouseMeasureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After onDestroy both injected fields are null. Any later read of them must handle that.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HouseMeasureEntity>> getPageData(String projectId, String employeeId) {
        // projectId and employeeId go into the request as given. The page data is only fetched
        // once the stream is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class)
                .getPageData(new HouseMeasureRequest(projectId,employeeId)))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<HouseMeasureClickLikeEntity>> userLike(String commentId, String action) {
        // commentId and action go into HouseMeasureClickLikeRequest without checks, and the action
        // string is not limited to any set of values here. The like is sent only when the stream
        // is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class)
                .uploadclickLike(new HouseMeasureClickLikeRequest(commentId,action)))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<HouseMeasureRecommendEntity>> getRecommendData(int page, String projectId, String districtId) {
        // page, projectId and districtId are passed through unchecked. Paging limits are left to
        // the request and the server.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class)
                .getMeasureRecommend(new HouseMeasureRecommendRequest(page,projectId,districtId)))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(String projectId, int type, int like) {
        // like is passed through as given and is not checked here. As with the other likes, it is
        // only sent on subscribe.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class)
                .getRecommendItemLike(new HouseMeasureRecommendItemLikeRequest(projectId,type,like)))
                .flatMap(observable -> observable);
    }
}
