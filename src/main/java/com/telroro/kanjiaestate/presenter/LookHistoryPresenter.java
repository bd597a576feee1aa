/*
 * Queries the user's house-viewing history through a UserModel and passes the response or the
 * failure message to the history view. A flag fixed at construction decides whether the loading
 * indicator is shown before the request, but both callbacks hide it regardless.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ILookHouseHistToryView;
import com.telroro.kanjiaestate.bean.response.LookHouseHistoryResponse;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ILookHistoryPresent;

/**
 * @Description 看房历史
 */
public class LookHistoryPresenter extends BasePresenter<IUserModel,ILookHouseHistToryView> implements ILookHistoryPresent {

    /**
     * Only the two-argument constructor sets this. The one-argument constructor leaves it false,
     * so queryLookHistory then shows no indicator.
     */
    private boolean isRefresh;

    public LookHistoryPresenter(ILookHouseHistToryView mView) {
        super(mView);
    }

    public LookHistoryPresenter(ILookHouseHistToryView mView, boolean isRefresh) {
        super(mView);
        this.isRefresh = isRefresh;
    }

    @Override
    public void queryLookHistory() {
        // Example: built with isRefresh true, showLoading runs here and hideLoading runs after the
        // response. Built with false, only hideLoading runs.
        if (isRefresh) {
            mView.showLoading();
        }
        mModel.queryLookHistory(new ICallback<ResponseBean<LookHouseHistoryResponse>>() {
            @Override
            public void onCompleted(ResponseBean<LookHouseHistoryResponse> result) {
                // Both paths deliver the result or the message first and hide the indicator
                // afterwards.
                mView.querySuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.queryFail(msg);
                mView.hideLoading();
            }
        });
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
