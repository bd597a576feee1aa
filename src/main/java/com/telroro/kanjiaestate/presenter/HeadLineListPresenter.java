/*
 * Loads one page of headline list items through a UserModel and hands the result or the failure
 * message to an IHeadLineListView. The loading indicator is shown for the whole request.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IHeadLineListView;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IHeadLineListReqPresenter;

public class HeadLineListPresenter extends BasePresenter<IUserModel, IHeadLineListView> implements IHeadLineListReqPresenter {
    public HeadLineListPresenter(IHeadLineListView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void headLineListReq(int currentPage) {
        mView.showLoading();
        mModel.headLineListReq(currentPage, new ICallback<ResponseBean<HeadLineListRes>>() {
            @Override
            public void onCompleted(ResponseBean<HeadLineListRes> data) {
                mView.headLineListSuccess(data.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.headLineListFail(message);
            }
        });
    }
}
