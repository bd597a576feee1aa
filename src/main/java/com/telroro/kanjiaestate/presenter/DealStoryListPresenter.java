/*
 * Fetches one page of the deal story list through UserModel and hands the result or the error to
 * IDeailStoryListView. A loading indicator is shown before the request and hidden on both
 * outcomes. The model is typed as the concrete UserModel rather than an interface.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IDeailStoryListView;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IDealStoryListPresenter;

public class DealStoryListPresenter extends BasePresenter<UserModel,IDeailStoryListView> implements IDealStoryListPresenter {
    public DealStoryListPresenter(IDeailStoryListView iView) {
        super(iView);
    }

    @Override
    protected UserModel createModel() {
        return new UserModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void dealStoryListUpLoad(int page) {
        mView.showLoading();
        // Only the page number is passed to the model.
        mModel.dealStoryList(page, new ICallback<ResponseBean<DealStoryListRes>>() {
            @Override
            public void onCompleted(ResponseBean<DealStoryListRes> response) {
                mView.dealStoryListSuccess(response.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                // The error message reaches the view after the indicator is hidden.
                mView.dealStroyListFail(msg);
            }
        });
    }
}
