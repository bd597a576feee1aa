/*
 * Declares Retrofit endpoints for device registration, login, verification codes, the city list
 * and the home, splash and theme screens. Each method POSTs its request object as the body to a
 * path relative to the client's base URL. It returns an RxJava Observable that emits the parsed
 * reply, and nothing is sent until that Observable is subscribed. Most replies are a BaseResponse
 * whose generic argument is the typed payload.
 */
package com.telroro.kanjiaestate.api.service;

import java.util.List;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.VersionRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.*;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.PrivateCarSearchRequest;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 启动、登录、首页相关接口
 */
public interface HomeService {

    @POST("v3/install")
    Observable<BaseResponse<RegisterDeviceEntity>> registerDevice(@Body RegisterDeviceRequest request);

    @POST("v1/user/login")
    Observable<BaseResponse<LoginEntity>> getLogin(@Body LoginRequest request);

    /**
     * Returns a raw BaseResponse, so callers see only the envelope and any payload the server
     * sends is not mapped to a type.
     */
    @POST("v4/user/captcha")
    Observable<BaseResponse> getSendCode(@Body SendCodeRequest request);

    /**
     * Unlike the other endpoints here, the reply is parsed straight into LocationEntity rather
     * than inside BaseResponse, so that type itself must match the whole response body.
     */
    @POST("v1/home/city-list")
    Observable<LocationEntity> getLocation(@Body BaseRequest request);

    @POST("v1/home/private-car")
    Observable<BaseResponse<PrivateCarEntity>> getPrivateCar(@Body BaseRequest request);

    /**
     * The payload is an array, mapped to a list of entities inside the envelope.
     */
    @POST("v1/home/want-see")
    Observable<BaseResponse<List<PrivateCarWantSeeEntity>>> getWantSee(@Body BaseRequest request);

    /**
     * Uses the request type from the house module, so a change to PrivateCarSearchRequest changes
     * this body too.
     */
    @POST("v4/project/suggest")
    Observable<BaseResponse<PrivateCarSearchEntity>> suggestBuilding(@Body PrivateCarSearchRequest request);

    @POST("v1/home/my-equity")
    Observable<BaseResponse<MyEquityEntity>> getMyEquity(@Body BaseRequest request);

    @POST("v4/common/home")
    Observable<BaseResponse<HomeNewFragmentEntity>> getHomeNewpageData(@Body HomeNewPageRequest request);

    @POST("v1/home/list")
    Observable<BaseResponse<HomeNewFragmentListDataEntity>> getHomePageListData(@Body HomeNewFragmentListDataRequest request);

    @POST("v4/common/conf")
    Observable<BaseResponse<HomeNewFragmentConfigEntity>> getHomeConfig(@Body HomeNewFragmenConfigRequest request);

    @POST("v1/home/theme")
    Observable<BaseResponse<ThemeConfigEntity>> getThemeConfig(@Body VersionRequest request);

    @POST("v2/common/startup-conf")
    Observable<BaseResponse<HomeNewFragmentSplashADEntity>> getSplashADData(@Body HomeNewFragmentSplashADRequest request);

    @POST("v1/home/upload-app")
    Observable<BaseResponse<HomeNewFragmentUploadAppEntity>> getHomeUploadApp(@Body BaseRequest request);

    /**
     * Like getSendCode, this and getHomeReport return an untyped BaseResponse, so the caller gets
     * only the envelope.
     */
    @POST("v1/common/up-app-list")
    Observable<BaseResponse> getHomeUploadListApp(@Body HomeNewFragmentUploadListRequest request);

    @POST("v1/common/report")
    Observable<BaseResponse> getHomeReport(@Body HomeNewFragmentReportRequest request);

    @POST("v2/project/project-browse-history")
    Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> getBrowsingHistoryData(@Body HomeBrowsHistoryRequest request);

    /**
     * HouseService declares the same path with the same request and reply types, so both
     * interfaces reach one endpoint.
     */
    @POST("v1/home/recommend-like")
    Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(@Body HouseMeasureRecommendItemLikeRequest request);
}
