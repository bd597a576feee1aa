/*
 * Declares Retrofit endpoints for the ask-question page and for submitting a question. Both POST
 * their request as the body and emit a BaseResponse with the typed result.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.question.model.entity.*;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 提问相关接口
 */
public interface QuestionService {

    @POST("v1/question/ask")
    Observable<BaseResponse<AskQuestionEntity>> askQuestion(@Body AskQuestionRequest request);

    @POST("v1/qa/put-qa")
    Observable<BaseResponse<AskCommitEntity>> askCommit(@Body AskCommitRequest request);
}
