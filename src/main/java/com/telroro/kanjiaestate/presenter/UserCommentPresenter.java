/*
 * userComment loads comments with the given type, order and page, and passes each result through
 * save before the view sees it. userLike sends a like status for one comment id. Both requests
 * show the loading indicator and hide it on either outcome.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IUserCommentView;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IUserCommentPresenter;

/**
 * Presenter for loading a project's user comments and liking one, through a UserModel.
 */
public class UserCommentPresenter extends BasePresenter<IUserModel, IUserCommentView>
        implements IUserCommentPresenter {

    public UserCommentPresenter(IUserCommentView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void userComment(final String projectId, final String type, final String order, int page) {
        mView.showLoading();
        // All four arguments are forwarded to the model unchanged.
        mModel.userComment(projectId, type, order, page, new ICallback<ResponseBean<UserCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<UserCommentRes> result) {
                UserCommentRes res = result.data;
                // save runs before userCommentSuccess, so anything save does with the result
                // happens before the view is updated.
                save(res);
                mView.userCommentSuccess(res);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.userCommentFail(message);
            }
        });
    }

    /**
     * Has an empty body here. It is part of IUserCommentPresenter, and userComment calls it with
     * each loaded result.
     */
    @Override
    public void save(UserCommentRes res) {

    }

    @Override
    public void userLike(String id, int status) {
        mView.showLoading();
        // id and status are passed as they are. On success the view gets the UserLikeResponse and
        // then the indicator is hidden. On failure the indicator is hidden first.
        mModel.userLike(id, status, new ICallback<ResponseBean<UserLikeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<UserLikeResponse> result) {
                mView.userLikeSuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.userLikeFail(message);
            }
        });

    }

    @Override
    public void onDestroy() {
        // Only defers to BasePresenter's teardown, because this class holds no state of its own
        // beyond what it inherits.
        super.onDestroy();
    }
}
