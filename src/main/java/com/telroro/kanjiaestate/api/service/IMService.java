/*
 * Declares the single Retrofit endpoint for the message list: it POSTs an InformationRequest as
 * the body and emits the InformationEntity wrapped in BaseResponse.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.im.model.entity.InformationEntity;
import com.telroro.kanjiaestate.im.model.entity.InformationRequest;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 消息相关接口
 */
public interface IMService {

    @POST("v1/im/information")
    Observable<BaseResponse<InformationEntity>> getInformationList(@Body InformationRequest request);
}
