/*
 * Retrofit interface for the connoisseur endpoints; each method posts its argument as the body and
 * reads the reply into a BaseResponse envelope. Three calls take a bare BaseRequest, which carries
 * only city and channel, while the rest take specific request types, confirmOrder using the shared
 * EmployeeIdRequest. Nothing is sent until the returned Observable is subscribed.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.EmployeeIdRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.model.entity.*;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 房产专家相关接口
 */
public interface ConnoisseurService {

    /**
     * The body holds only city and channel, with no paging or filter field of its own.
     */
    @POST("v1/connoisseur/list")
    Observable<BaseResponse<ConnoisseurListEntity>> getConnoisseurList(@Body BaseRequest request);

    @POST("v1/connoisseur/finish-order")
    Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder(@Body BaseRequest request);

    @POST("v1/connoisseur/detail")
    Observable<BaseResponse<ConnoisseurDetailEntity>> getConnoisseurDetail(@Body ConnoisseurDetailRequest request);

    @POST("v1/connoisseur/content-detail")
    Observable<BaseResponse<ConnoisseurContentDetailEntity>> connoisseurContentDetail(@Body ConnoisseurContentDetailRequest request);

    /**
     * Keyed by an employee id, the same request type the consultant detail and tab calls use.
     */
    @POST("v1/connoisseur/confirm-order")
    Observable<BaseResponse<ConnoisseurConfirmOrderEntity>> confirmOrder(@Body EmployeeIdRequest request);

    @POST("v1/connoisseur/check-schedule")
    Observable<BaseResponse<ConnoisseurCheckScheduleEntity>> checkSchedule(@Body CheckScheduleRequest request);

    @POST("v1/connoisseur/create-order")
    Observable<BaseResponse<ConnoisseurCreateOrderEntity>> createOrder(@Body ConnoisseurCreateOrderRequest request);

    /**
     * Shares ConnoisseurOrderRequest with payStatus below, so one built request fits both calls.
     */
    @POST("v1/connoisseur/show-order")
    Observable<BaseResponse<ConnoisseurShowOrderEntity>> showOrder(@Body ConnoisseurOrderRequest request);

    @POST("v1/connoisseur/pay-order")
    Observable<BaseResponse<ConnoisseurPayOrderEntity>> payOrder(@Body ConnoisseurPayRequest request);

    @POST("v1/connoisseur/pay-status")
    Observable<BaseResponse<ConnoisseurPayStatusEntity>> payStatus(@Body ConnoisseurOrderRequest request);

    /**
     * Takes only city and channel; this request names no specific order.
     */
    @POST("v1/connoisseur/cancel-reason")
    Observable<BaseResponse<ConnoisseurCancelReasonEntity>> showCancelReason(@Body BaseRequest request);

    @POST("v1/connoisseur/undo-order")
    Observable<BaseResponse<ConnoisseurUndoOrderEntity>> undoOrder(@Body ConnoisseurUndoOrderRequest request);
}
