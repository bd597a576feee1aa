/*
 * Fetches a page of questions and sends question likes, handing results to an IQuestionView. Each
 * request goes through the UserModel returned by createModel, reached as mModel, and replies
 * asynchronously through an ICallback whose onCompleted or onFailed picks the view method to run.
 * question wraps its request in showLoading and hideLoading, while questionLike leaves the loading
 * state alone.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IQuestionView;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IQuestionPresenter;

/**
 * 提问
 *
 */
public class QuestionPresenter extends BasePresenter<IUserModel, IQuestionView> implements IQuestionPresenter {

    public QuestionPresenter(IQuestionView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        // A new UserModel is built on each call to this method.
        return new UserModel();
    }

    @Override
    public void question(String keyword, String projectId, String type, int page) {
        // The indicator is shown before the request is sent, and both callback paths hide it
        // before handing on the data or the message, so it is gone once the view reacts to either
        // outcome.
        mView.showLoading();
        mModel.question(keyword, projectId, type, page, new ICallback<ResponseBean<QuestionRes>>() {
            @Override
            public void onCompleted(ResponseBean<QuestionRes> bean) {
                mView.hideLoading();
                // bean.data reaches the view exactly as the model delivered it.
                mView.questionSuccess(bean.data);
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.questionaFail(msg);
            }
        });
    }

    @Override
    public void questionLike(String qid, int type) {
        // Likes run without a loading indicator, and the qid and type arguments go to the model
        // unchanged.
        mModel.questionLike(qid, type, new ICallback<ResponseBean<QuestionLikeRes>>() {
            @Override
            public void onCompleted(ResponseBean<QuestionLikeRes> bean) {
                mView.questionLikeSuccess(bean.data);
            }

            // A failed like produces no view call.
            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
