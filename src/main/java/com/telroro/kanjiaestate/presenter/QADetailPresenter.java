/*
 * Serves an IQADetailView with two UserModel requests. getQADetail loads a question's details by
 * question and project id, and questionLike sends a like status for that question. Each request
 * shows the loading indicator before it starts and hides it in both callbacks. The two requests
 * share one failure method, so the view's requestFail handles both a failed detail load and a
 * failed like.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IQADetailView;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IQADetailPresenter;

public class QADetailPresenter extends BasePresenter<IUserModel, IQADetailView>
        implements IQADetailPresenter{

    public QADetailPresenter(IQADetailView view) {
        super(view);
    }

    @Override
    public void getQADetail(String questionId, String projectId) {
        mView.showLoading();
        mModel.detail(questionId, projectId, new ICallback<ResponseBean<QADetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<QADetailRes> qaDetailResResponseBean) {
                // The indicator is hidden before requestSuccess receives the detail data.
                mView.hideLoading();
                mView.requestSuccess(qaDetailResResponseBean.data);
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.requestFail(message);
            }
        });
    }

    @Override
    public void questionLike(String questionId, int status) {
        mView.showLoading();
        mModel.questionLike(questionId, status, new ICallback<ResponseBean<QuestionLikeRes>>() {
            @Override
            public void onCompleted(ResponseBean<QuestionLikeRes> questionLikeResResponseBean) {
                mView.hideLoading();
                mView.questionLikeSuccess(questionLikeResResponseBean.data);
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                // A failed like is reported through requestFail, the same method a failed detail
                // load uses, so the message text is the only way to tell the two apart.
                mView.requestFail(message);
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
