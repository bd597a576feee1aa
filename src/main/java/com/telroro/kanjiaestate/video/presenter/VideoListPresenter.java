/*
 * Presenter for the short-video list. It fetches pages and sends likes through the model, runs
 * each request on the io scheduler and delivers results on the main thread, bound to the view's
 * lifecycle. Each outcome maps to a view callback: data on success, or a fail or already-liked
 * call otherwise. The four services arrive by field injection after the constructor and are
 * cleared in onDestroy.
 */
package com.telroro.kanjiaestate.video.presenter;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.model.entity.VideoItemLikeEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 短视频列表
 */
@FragmentScope
public class VideoListPresenter extends BasePresenter<VideoListContract.Model, VideoListContract.View> {
    /**
     * These fields are filled by VideoListPresenter_MembersInjector after the constructor returns,
     * so they are still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VideoListPresenter(VideoListContract.Model model, VideoListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 视频列表
     */
    public void getPageListData(String page, String offset, boolean refresh) {
        // page and offset go to the model as given. The view hears of the result through
        // getPageDataSuccess or getPageDataFail.
        mModel.getPageListData(page, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoListEntity> response) {
                        // A response that arrives but is not a success takes the same fail
                        // callback as a network error.
                        if (response.isSuccess()) {
                            mRootView.getPageDataSuccess(response.getData());
                        } else {
                            mRootView.getPageDataFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first passes the throwable to RxErrorHandler, and then the
                        // view is told of the failure, so the view gets a callback on every
                        // outcome.
                        super.onError(t);
                        mRootView.getPageDataFail();
                    }
                });
    }

    /**
     * 点赞，已赞过时由 view 提示
     */
    public void uploadLike(String videoId, int likeAction) {
        mModel.uploadLike(videoId, likeAction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoItemLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoItemLikeEntity> response) {
                        // A non-success answer is reported as already liked. Network errors are
                        // not overridden here, so they go only to ErrorHandleSubscriber's handling
                        // and the view gets no callback.
                        if (response.isSuccess()) {
                            mRootView.getUploadLikeSuccess(response.getData());
                        } else {
                            mRootView.getUploadHasLiked();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; after that the cleared fields are null, so nothing on this
        // presenter should use them again.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
