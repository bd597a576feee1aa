/*
 * Declares the MVP contract for the video list. The Model returns paged video data and like
 * uploads as RxJava Observables wrapped in BaseResponse. The View receives the results through
 * success, failure and already-liked callbacks.
 */
package com.telroro.kanjiaestate.video.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.video.model.entity.VideoItemLikeEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VideoListContract {
    interface Model extends IModel {
        /**
         * Both the page and the offset are passed as strings.
         */
        Observable<BaseResponse<VideoListEntity>> getPageListData(String page, String offset);

        Observable<BaseResponse<VideoItemLikeEntity>> uploadLike(String videoId, int type);
    }

    interface View extends IView {

        /**
         * Exposes a Context so that module providers, such as the layout manager, can be built
         * from the view.
         */
        Context getContext();

        void getUploadHasLiked();

        void getUploadLikeSuccess(VideoItemLikeEntity data);

        void getPageDataSuccess(VideoListEntity data);

        void getPageDataFail();
    }
}
