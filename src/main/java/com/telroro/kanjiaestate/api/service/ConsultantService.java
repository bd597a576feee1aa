/*
 * Retrofit interface for the consultant endpoints under header paths; each method posts its
 * argument as the body and wraps the payload in BaseResponse, sending nothing until subscribed.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.EmployeeIdRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.model.CounselorRequest;
import com.telroro.kanjiaestate.consultant.model.entity.*;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 咨询师相关接口
 */
public interface ConsultantService {

    @POST("v1/header/list")
    Observable<BaseResponse<CounselorDataEntity>> getpageList(@Body CounselorRequest request);

    /**
     * Only city and channel are sent, and this call uses the v4 prefix while the others use v1.
     */
    @POST("v4/header/filter")
    Observable<BaseResponse<CounselorDataFilterEntity>> getPageFilterData(@Body BaseRequest request);

    /**
     * getConsultantDetail and getConsultantInfo take the same EmployeeIdRequest, so one instance
     * can serve both calls.
     */
    @POST("v1/header/detail")
    Observable<BaseResponse<ConsultantDetailEntity>> getConsultantDetail(@Body EmployeeIdRequest request);

    @POST("v1/header/tab")
    Observable<BaseResponse<ConsultantInfoEntity>> getConsultantInfo(@Body EmployeeIdRequest request);

    @POST("v1/header/qa")
    Observable<BaseResponse<ConsulantQAList>> getQAList(@Body ConsulantQARequest request);

    @POST("v1/header/review")
    Observable<BaseResponse<ConsulantUserCommentList>> getUserCommentList(@Body ConsulantUserCommentRequest request);

    @POST("v1/header/order-comment")
    Observable<BaseResponse<ConsulantOrderCommentList>> getOrderCommentList(@Body ConsulantOderCommentRequest request);
}
