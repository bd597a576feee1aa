/*
 * Relays two user comment calls from its view to a UserModel and back. Each public method shows
 * the loading indicator, passes its arguments to the matching model method together with an
 * ICallback, and in either callback branch hides the indicator before handing the view the payload
 * from ResponseBean.data or the failure message. The model and view are reached through the mModel
 * and mView members that BasePresenter provides.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IUserHouseCommentView;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IUserHouseCommentPresenter;

import java.util.List;

/**
 * 用户中心  用户点评中心
 */

public class UserHouseCommentPresenter extends BasePresenter<IUserModel,IUserHouseCommentView> implements IUserHouseCommentPresenter{


    public UserHouseCommentPresenter(IUserHouseCommentView mView) {
        super(mView);
    }

    @Override
    protected IUserModel createModel() {
        // Each call builds a fresh UserModel, so the model type is fixed here and changing the
        // backing model means changing this return.
        return new UserModel();
    }

    /**
     * 用户在住点评详情
     * @param projectId
     */
    @Override
    public void userHouseComment(String projectId) {
        // Loading is shown before the request and hidden in both callback branches, so any new
        // branch added to the callback must also hide it or the indicator stays up.
        mView.showLoading();
        mModel.userHouseComment(projectId, new ICallback<ResponseBean<UserHouseCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<UserHouseCommentRes> data) {
                mView.hideLoading();
                // Only the data field of the ResponseBean reaches the view; the wrapper itself is
                // not passed on.
                mView.userHouseCommentSuccess(data.data);
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.userHouseCommentFail(msg);
            }
        });
    }

    /**
     * 用户在住点评------写点评
     * @param rate
     * @param content
     * @param images
     * @param projectId
     * @param userStatus
     */
    @Override
    public void userWriteComment(String rate, String content, List<String> images,String projectId,String userStatus) {
        mView.showLoading();
        // Arguments go to the model in the order rate, content, images, projectId, userStatus,
        // matching this method's own parameter order.
        mModel.userWriteComment(rate,content,images,projectId,userStatus, new ICallback<ResponseBean<UserWriteCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<UserWriteCommentRes> data) {
                mView.hideLoading();
                mView.userWriteCommentSuccess(data.data);
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.userWriteCommentFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Adds nothing to the base cleanup; it only delegates to BasePresenter.onDestroy.
        super.onDestroy();
    }


}
