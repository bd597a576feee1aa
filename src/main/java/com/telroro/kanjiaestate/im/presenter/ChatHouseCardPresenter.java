/*
 * Presenter that pages house cards into an injected list adapter. getPageData requests one page
 * from the model, then replaces or appends the adapter's data and sets the load-more footer from
 * has_more. On an error it steps the page counter back and tells the adapter or the view. mPage is
 * the state shared between calls and holds the next page to request.
 */
package com.telroro.kanjiaestate.im.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.im.contract.ChatHouseCardContract;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseCardEntity;
import com.telroro.kanjiaestate.im.view.adapter.ChatHouseCardAdapter;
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

@FragmentScope
public class ChatHouseCardPresenter extends BasePresenter<ChatHouseCardContract.Model, ChatHouseCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Page results go straight into this injected adapter rather than through the view.
     */
    @Inject
    ChatHouseCardAdapter mAdapter;

    /**
     * After a first load this is 2, and after one load-more it is 3.
     */
    private int mPage = 1;        //动态加载页码（从1开始）
    private boolean IS_LOADMORE = false;

    @Inject
    public ChatHouseCardPresenter(ChatHouseCardContract.Model model, ChatHouseCardContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Pass false to reload from page 1 and replace the list, or true to fetch the next page and
     * append it.
     */
    public void getPageData(boolean IS_LOADMORE, int type) {
        // Example: with mPage at 4, a reload requests page 1 and leaves mPage at 2.
        if (!IS_LOADMORE) {
            mPage = 1;
        }
        // mPage++ advances the page when the request is sent; onError steps it back, and a failed
        // load-more shows the footer's retry, so the same page is requested again on the next load.
        mModel.getChatHouseData(mPage++, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatHouseCardEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatHouseCardEntity> response) {
                        if (response.isSuccess()) {
                            ChatHouseCardEntity data = response.getData();
                            // Null data ends the callback without touching the adapter or the
                            // footer.
                            if (data != null) {

                                // An empty page leaves the shown items as they are, and only
                                // has_more below decides the footer.
                                if (data.getList() != null && data.getList().size() > 0) {
                                    //更新UI
                                    mRootView.setGoneReload();
                                    // IS_LOADMORE here is the method parameter captured by this
                                    // subscriber, not the field of the same name.
                                    if (!IS_LOADMORE) {
                                        mAdapter.replaceData(data.getList());
                                    } else {
                                        mAdapter.addData(data.getList());
                                    }
                                }

                                // Only a value equal to Constants.HAS_MORE keeps load-more open;
                                // any other value marks the list as ended.
                                if (data.getHasmore() == Constants.HAS_MORE) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreEnd();
                                }
                            }


                        } else {
                            // A failed status only shows the server message and leaves mPage
                            // advanced, so the next load-more asks for the following page.
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This runs only after retryWhen gives up, and super passes the error to
                        // the RxErrorHandler before the page is stepped back.
                        super.onError(t);
                        mPage--;
                        if (IS_LOADMORE) {
                            mAdapter.loadMoreFail();
                        } else {
                            mRootView.getpageDataFailed();
                        }
                    }
                });
    }
}
