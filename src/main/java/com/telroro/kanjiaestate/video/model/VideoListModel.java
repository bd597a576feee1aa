/*
 * Supplies the video list screen with network data. Each call gets a VideoService from the
 * repository manager, builds a request body and returns that service's Observable of a
 * BaseResponse. Gson and Application are set by field injection after construction and are
 * released in onDestroy.
 */
package com.telroro.kanjiaestate.video.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.VideoService;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.model.entity.VideoItemLikeEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 视频列表数据请求的model类
 */
@FragmentScope
public class VideoListModel extends BaseModel implements VideoListContract.Model{

    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public VideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Observable.just wraps the service's Observable, and flatMap(o -> o) unwraps it, so
     * subscribers get exactly what the service call emits. The service method itself is called
     * when this method runs, not at subscribe time.
     */
    @Override
    public Observable<BaseResponse<VideoListEntity>> getPageListData(String page, String offset) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(VideoService.class).getVideoList(new VideoListRequest(page, offset)))
                .flatMap(observable -> observable);
    }

    /**
     * Follows the same wrap-and-flatten path as getPageListData, passing objectId and status
     * unchanged into a VideoItemLikeRequest.
     */
    @Override
    public Observable<BaseResponse<VideoItemLikeEntity>> uploadLike(String objectId, int status) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(VideoService.class).uploadLike(new VideoItemLikeRequest(objectId, status)))
                .flatMap(observable -> observable);
    }
}
