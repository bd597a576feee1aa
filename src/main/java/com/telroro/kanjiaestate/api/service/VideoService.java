/*
 * Declares Retrofit endpoints for the short-video list and for liking a video. Each POSTs its
 * request as the body and emits a BaseResponse holding the typed payload.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.video.model.VideoItemLikeRequest;
import com.telroro.kanjiaestate.video.model.VideoListRequest;
import com.telroro.kanjiaestate.video.model.entity.VideoItemLikeEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 短视频相关接口
 */
public interface VideoService {

    @POST("v1/video/list")
    Observable<BaseResponse<VideoListEntity>> getVideoList(@Body VideoListRequest request);

    @POST("v1/video/like")
    Observable<BaseResponse<VideoItemLikeEntity>> uploadLike(@Body VideoItemLikeRequest request);
}
