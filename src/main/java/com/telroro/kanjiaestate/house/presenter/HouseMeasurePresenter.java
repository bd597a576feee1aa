/*
 * Loads page data, posts likes and pages through recommendations for the view. Each request runs
 * on the IO scheduler with delayed retries and returns on the main thread, bound to the view's
 * lifecycle. mCurrentPage is the only state kept between calls: getRecommendData sends it and
 * advances it after a successful response, while the injected HouseMeasureRecommendAdapter
 * receives the appended items and its load-more state. getPageData and getRecommendItemLike report
 * transport errors to the view in their own onError without passing them to RxErrorHandler,
 * whereas userLike and getRecommendData let the handler report them.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.adapter.house.HouseMeasureRecommendAdapter;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.utils.Constants;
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 实景量房
 */
@FragmentScope
public class HouseMeasurePresenter extends BasePresenter<HouseMeasureContract.Model, HouseMeasureContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    HouseMeasureRecommendAdapter mRecommendAdapter;
    //推荐当前页面
    private int mCurrentPage = 1;

    @Inject
    HouseMeasurePresenter(HouseMeasureContract.Model model, HouseMeasureContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取页面数据
     */
    public void getPageData(String projectId, String employeeId) {
        // retryWhen sits upstream of doOnSubscribe, so a retry resubscribes only to the request
        // and the loading view is shown once; RetryWithDelay(3, 2) allows up to three more
        // attempts, two seconds apart.
        mModel.getPageData(projectId, employeeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseMeasureEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseMeasureEntity> response) {
                        // A non-success body only shows the server message, and the view's data
                        // callback is not called.
                        if (response.isSuccess()) {
                            mRootView.getPageDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Does not call super, so RxErrorHandler never sees the error; once the
                        // retries run out, the view only switches to its failure UI.
                        mRootView.showUIFail();
                    }
                });
    }

    /**
     * 点赞
     */
    public void userLike(String commentId, String action, int position) {
        // Shows no loading view. Errors after the retries go to the default RxErrorHandler, and
        // position is passed back unchanged.
        mModel.userLike(commentId, action)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseMeasureClickLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseMeasureClickLikeEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.getClickLikeSuccess(response.getData(), position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获得推荐数据
     */
    public void getRecommendData(String projectId, String districtId) {
        // The page value is evaluated once, so retries resend the same page. The counter
        // advances only after a successful response.
        mModel.getRecommendData(mCurrentPage, projectId, districtId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseMeasureRecommendEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseMeasureRecommendEntity> response) {
                        if (response.isSuccess()) {
                            // The counter advances on any success, even when the list is empty or
                            // null. Example: the first success moves it from 1 to 2, so the next
                            // call asks for page 2.
                            mCurrentPage++;
                            // Only a non-empty list is appended, so an empty page leaves the
                            // adapter's items unchanged.
                            if (response.getData() != null && response.getData().getList() != null && response
                                    .getData()
                                    .getList().size() > 0) {
                                mRecommendAdapter.addData(response.getData().getList());
                            }
                            mRootView.getRecommendSuccessData(response.getData());
                            //加载更多状态
                            if (response.getData() == null) {
                                // Null data ends load-more, and so does a has_more value other
                                // than HAS_MORE, but only the latter also shows the no-more view
                                // with the count.
                                mRecommendAdapter.loadMoreEnd();
                            } else if (response.getData().getHas_more() == Constants.HAS_MORE) {
                                mRecommendAdapter.loadMoreComplete();
                            } else {
                                mRootView.showNoMoreView(response.getData().getCount());
                                mRecommendAdapter.loadMoreEnd();
                            }

                        } else {
                            // A failed response reopens load-more for another try, as a transport
                            // error does.
                            mRecommendAdapter.loadMoreFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the handler reports the error, the adapter reopens load-more;
                        // mCurrentPage is unchanged, so the next try asks for the same page.
                        mRecommendAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 推荐列表喜欢
     */
    public void getRecommendItemLike(String projectId, int type, int like, int loveFrom, int position) {
        // type and like go to the model, while loveFrom and position are passed back unchanged to
        // the success or failure callback.
        mModel.getRecommendItemLike(projectId, type, like)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseMeasureRecommendItemLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseMeasureRecommendItemLikeEntity> response) {
                        if (response.isSuccess()) {
                            // A non-success response reports failure, as a transport error
                            // does.
                            mRootView.getRecommendItemLikeSuccess(loveFrom, position);
                        } else {
                            mRootView.getRecommendItemLikeFail(loveFrom, position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skips RxErrorHandler; once the retries run out, the view gets the same
                        // failure callback as a non-success response.
                        mRootView.getRecommendItemLikeFail(loveFrom, position);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike HouseListPresenter, this presenter also drops its recommendation adapter here.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mRecommendAdapter = null;
    }
}
