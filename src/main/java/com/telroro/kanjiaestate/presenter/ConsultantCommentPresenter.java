/*
 * Connects the consultant review screen to UserModel. Both requests hand their results to
 * IConsultantCommentView through ICallback objects and show a loading indicator that every
 * callback path hides. On success the view gets the data before the indicator is hidden; on
 * failure the indicator is hidden before the error message is sent.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.fragment.view.IConsultantCommentView;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IConsultantCommentPresenter;

/**
 * Presenter for the consultant review screen. It loads a project's reviews page by page and
 * sends a report like through UserModel.
 */
public class ConsultantCommentPresenter extends BasePresenter<IUserModel,IConsultantCommentView> implements IConsultantCommentPresenter {
    public ConsultantCommentPresenter(IConsultantCommentView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void consultantComment(String projectId, int page) {
        mView.showLoading();
        // projectId and page are passed to the model unchanged; they are not checked here.
        mModel.consultantReview(projectId, page, new ICallback<ResponseBean<ConsultantReviewRes>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultantReviewRes> response) {
                ConsultantReviewRes data = response.data;
                save(data);
                mView.consultantCommentSuccess(data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.consultantCommentFail(msg);
            }
        });
    }

    /**
     * 报告点赞
     */
    @Override
    public void consultLike(String id, int type) {
        mView.showLoading();
        mModel.consultLike(id, type, new ICallback<ResponseBean<ConsultLikeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultLikeResponse> response) {
                    // The id is passed back with the response so the view knows which report the
                    // result belongs to, because the response object is handed over without it.
                    mView.consultLikeSuccess(id, response.data);
                    mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.consultLikeFail(msg);
            }
        });
    }

    @Override
    public void save(ConsultantReviewRes res) {

    }
}
