/*
 * Declares Retrofit endpoints for the Q&A feed and for the click-favor action. Each POSTs its
 * request as the body and emits a BaseResponse with the typed payload; the feed payload lives in
 * bean.response.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.model.entity.ConsultLikeRequest;
import com.telroro.kanjiaestate.home.model.entity.QuestionLikeEnity;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 问答相关接口
 */
public interface QAService {

    @POST("v1/qa/index")
    Observable<BaseResponse<QuestionRes>> question(@Body QuestionRequest request);

    @POST("v1/qa/click-favor")
    Observable<BaseResponse<QuestionLikeEnity>> questionLike(@Body ConsultLikeRequest request);
}
