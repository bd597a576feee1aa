/*
 * Fetches invitation content through UserModel and hands the ShareFriendResponse to an
 * IShareFriendView. shareFriend takes no arguments and calls showLoading before the request. Both
 * callback paths call hideLoading: after the view callback on success, and before it on failure.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IShareFriendView;
import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IShareFriendPresenter;

/**
 * 邀请-获取邀请内容
 */
public class ShareFriendPresenter extends BasePresenter<IUserModel, IShareFriendView> implements IShareFriendPresenter {

    public ShareFriendPresenter(IShareFriendView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        // A new UserModel is returned on each call.
        return new UserModel();
    }

    @Override
    public void shareFriend() {
        mView.showLoading();
        mModel.shareFriend(new ICallback<ResponseBean<ShareFriendResponse>>() {
            @Override
            public void onCompleted(ResponseBean<ShareFriendResponse> response) {
                // response.data goes to the view unchanged, and then loading is hidden.
                mView.shareFriendSuccess(response.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                // On failure the indicator is cleared before the message is handed on.
                mView.hideLoading();
                mView.shareFriendFaile(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
