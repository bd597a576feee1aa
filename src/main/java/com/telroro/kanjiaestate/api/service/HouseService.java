/*
 * Declares Retrofit endpoints for house lists and their filter options, house-type details and
 * favorites, city and area statistics, the seek-house helper, the measure pages and their likes,
 * chat house cards and the buy-house filter. Each method POSTs its request object as the body and
 * returns an Observable of BaseResponse holding the typed payload. Request types come from several
 * packages, including BaseReqBean from the net package next to BaseRequest and PageRequest.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.PageRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.*;
import com.telroro.kanjiaestate.im.model.ChatHouseCardRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseCardEntity;
import com.telroro.kanjiaestate.net.BaseReqBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 找房、户型、楼盘测评、城市数据相关接口
 */
public interface HouseService {

    @POST("v4/project/assigned")
    Observable<BaseResponse<HouseConditonEntity>> getHouseCondition(@Body BaseRequest request);

    @POST("v1/project/search")
    Observable<BaseResponse<HouseListEntity>> getHouseList(@Body HouseListRequest request);

    @POST("v1/project/ht-info")
    Observable<BaseResponse<HouseTypeDetailEntity>> houseTypeDetail(@Body HouseTypeDetailRequest request);

    @POST("v1/favorite/house-type")
    Observable<BaseResponse<HouseTypeDetailFavoriteEntity>> favoriteDiscount(@Body HouseTypeDetailFavoriteRequest request);

    /**
     * The only endpoint here whose body is a BaseReqBean from the net package instead of an
     * api.request type.
     */
    @POST("v1/stat/city")
    Observable<BaseResponse<CityDataEntity>> cityData(@Body BaseReqBean request);

    @POST("v1/stat/area")
    Observable<BaseResponse<CityAndAreaEntity>> areaData(@Body AreaDataRequest request);

    /**
     * The page to fetch is carried by the shared PageRequest rather than by a module-specific
     * request.
     */
    @POST("v1/house/intelligence")
    Observable<BaseResponse<IntelligenceListEntity>> getIntelligenceList(@Body PageRequest request);

    @POST("v4/project-help/assigned")
    Observable<BaseResponse<RequireOptionsEntity>> getRequireOptions(@Body RequireOptionsRequest request);

    @POST("v1/project-help/search")
    Observable<BaseResponse<SeekHouseResultEntity>> search(@Body SeekHouseRequest request);

    @POST("v1/house/measure")
    Observable<BaseResponse<HouseMeasureEntity>> getPageData(@Body HouseMeasureRequest request);

    @POST("v1/house/measure-like")
    Observable<BaseResponse<HouseMeasureClickLikeEntity>> uploadclickLike(@Body HouseMeasureClickLikeRequest request);

    @POST("v1/house/measure-recommend")
    Observable<BaseResponse<HouseMeasureRecommendEntity>> getMeasureRecommend(@Body HouseMeasureRecommendRequest request);

    /**
     * Same path and types as HomeService.getRecommendItemLike, so both interfaces hit one
     * endpoint.
     */
    @POST("v1/home/recommend-like")
    Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(@Body HouseMeasureRecommendItemLikeRequest request);

    @POST("v1/house/chat-card")
    Observable<BaseResponse<ChatHouseCardEntity>> getChatHouseData(@Body ChatHouseCardRequest request);

    @POST("v1/house/buy-filter")
    Observable<BaseResponse<BuyHouseFilyerEntity>> getBuyHouseFilter(@Body BaseRequest request);

    /**
     * Replies with the same HouseListEntity as getHouseList, so one list type serves both the
     * search list and the buy-demand result.
     */
    @POST("v1/house/buy-confirm")
    Observable<BaseResponse<HouseListEntity>> confirmBuyHouseFilter(@Body BuyHouseDemandRequest request);
}
