/*
 * Drives an IMyPraiseGetView with two independent UserModel requests. userLike sends a like or
 * unlike for an item, and myPraiseGetReq loads one page of praise received. Each request shows the
 * loading indicator before it starts and hides it in both callbacks. Only the page request passes
 * its failure message on to the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseGetView;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyPraiseGetPresenter;

public class MyPraiseGetPresenter extends BasePresenter<IUserModel, IMyPraiseGetView>
        implements IMyPraiseGetPresenter{

    public MyPraiseGetPresenter(IMyPraiseGetView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void userLike(String likeId, int status) {
        mView.showLoading();
        mModel.userLike(likeId, status, new ICallback<ResponseBean<UserLikeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<UserLikeResponse> userLikeResponseResponseBean) {
                // The view gets the like result before the loading indicator is hidden.
                mView.userLikeSuccess(userLikeResponseResponseBean.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                // Only the indicator is cleared here; the failure message is not passed to the
                // view, so the view sees no separate failure event for a like.
                mView.hideLoading();
            }
        });
    }

    @Override
    public void myPraiseGetReq(int currentPageIndex) {
        mView.showLoading();
        mModel.myPraiseGetReq(currentPageIndex, new ICallback<ResponseBean<MyPraiseGetRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyPraiseGetRes> myPraiseGetRes) {
                // The indicator is cleared before myPraiseGetSuccess receives the data field.
                mView.hideLoading();
                mView.myPraiseGetSuccess(myPraiseGetRes.data);
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.myPraiseGetFail(message);
            }
        });
    }
}
