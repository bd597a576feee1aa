/*
 * Reads and writes the comments on a trip for an ITripCommentView through a UserModel. tripComment
 * loads the existing comments for a trip id, and tripWriteComment submits a score, a text and a
 * list of labels for it. Each request is wrapped in showLoading and hideLoading, and each reports
 * its data or its failure message to the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ITripCommentView;
import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ITripCommentPresenter;

import java.util.List;

public class TripCommentPresenter extends BasePresenter<IUserModel, ITripCommentView>
        implements ITripCommentPresenter {

    public TripCommentPresenter(ITripCommentView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void tripComment(String tripId) {
        mView.showLoading();
        mModel.tripComment(tripId, new ICallback<ResponseBean<TripCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<TripCommentRes> result) {
                // The indicator is hidden before the comments are delivered. In onFailed the
                // message goes out first and the indicator is hidden after.
                mView.hideLoading();
                mView.tripCommentSuccess(result.data);
            }

            @Override
            public void onFailed(String message) {
                mView.tripCommentFail(message);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void tripWriteComment(String tripId, int score, String content, List<String> labels) {
        mView.showLoading();
        // score, content and labels go to the model unchanged, and no range check on score or null
        // check on labels is made here. Both outcomes hide the indicator before reporting to the
        // view.
        mModel.tripWriteComment(tripId, score, content, labels, new ICallback<ResponseBean<TripWriteCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<TripWriteCommentRes> result) {
                mView.hideLoading();
                mView.tripWriteCommentSuccess(result.data);
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.tripWriteCommentFail(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
