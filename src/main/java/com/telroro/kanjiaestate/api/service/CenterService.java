/*
 * Retrofit interface for the user center endpoints; Retrofit builds the implementation and
 * resolves each relative path against its base URL. Every method except uploadphoto posts its
 * argument as the request body, and every reply is read into a BaseResponse envelope around the
 * typed payload. The returned Observable sends nothing until subscribed, and each new subscription
 * makes a new HTTP call.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.request.AddBrowseReq;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.bean.response.AddBrowseRes;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.center.model.entity.*;
import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 个人中心相关接口
 */
public interface CenterService {

    /**
     * Sends only the inherited city and channel; the payload is an UpgradeEntity.
     */
    @POST("v4/common/upgrade")
    Observable<BaseResponse<UpgradeEntity>> getUpgrade(@Body BaseRequest request);

    @POST("v1/center/advice")
    Observable<BaseResponse<AdviceFeedBackEntity>> commitData(@Body AdviceFeedBackRequest request);

    @POST("v4/favorite/index")
    Observable<BaseResponse<CollectionDataEntity>> collectionData(@Body BaseRequest request);

    @POST("v1/favorite/delete")
    Observable<BaseResponse<CollectionDeleteDataEntity>> deleteCollectionData(@Body CollectionDeleteDataRequest request);

    @POST("v1/user/bind-wechat")
    Observable<BaseResponse<UserInformationBindWechatEntity>> bindWechat(@Body UserInfoBindWechatReqest request);

    /**
     * Same path and body type as getUserCenter below, so equal arguments give identical requests
     * from either method.
     */
    @POST("v4/common/user-center")
    Observable<BaseResponse<UserCenterEntity>> getGridConfig(@Body BaseRequest request);

    @POST("v4/common/user-center")
    Observable<BaseResponse<UserCenterEntity>> getUserCenter(@Body BaseRequest request);

    /**
     * Declared with the raw BaseResponse, so getData returns Object and the payload type is not
     * checked.
     */
    @POST("v1/common/feed-back")
    Observable<BaseResponse> getFeedBack(@Body FeedBackRequest request);

    @POST("v4/user/show-disturb")
    Observable<BaseResponse<FreeDisturbContentEntity>> showDisturb(@Body BaseRequest request);

    @POST("v1/user/do-disturb")
    Observable<BaseResponse<FreeDisturbContentSubmitEntity>> doDisturb(@Body FreeDisturbSubmitRequest request);

    @POST("v1/center/disturb-hint")
    Observable<BaseResponse<FreeDisturbHintEntity>> getFreeDisturbHint(@Body BaseRequest request);

    /**
     * Takes the net.BaseReqBean body rather than BaseRequest, and the payload reuses the LoginRes
     * type.
     */
    @POST("v4/user/info")
    Observable<BaseResponse<LoginRes>> syncUserInfo(@Body BaseReqBean request);

    @POST("v4/user/favorite-list")
    Observable<BaseResponse<CollectionRes>> myCollection(@Body BaseReqBean request);

    @POST("v1/user/add-user-browse-history")
    Observable<BaseResponse<AddBrowseRes>> addBrowse(@Body AddBrowseReq request);

    @POST("v1/user/save-user-info")
    Observable<BaseResponse<UpdateInformationBean>> updateInformation(@Body UpdateUserInformationReq request);

    @Multipart
    @POST("v1/common/upload")
    Observable<BaseResponse<UserInformationEntity>> uploadphoto(@PartMap Map<String, RequestBody> params);
}
