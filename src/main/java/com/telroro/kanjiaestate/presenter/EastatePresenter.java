/*
 * Serves the estate screen: it loads estate details and estate pictures by id and sends likes on
 * user comments, consults and questions, all through EastateModel, then reports to IEastateView.
 * The detail, picture, user-like and consult-like requests show a loading indicator and hide it on
 * both success and failure; questionLike shows none. Only the detail and picture requests pass a
 * failure message to the view, both through eastateFail. The three like requests do not pass it
 * on, and questionLike does nothing on failure.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IEastatePresent;

public class EastatePresenter extends BasePresenter<IEastateModel,IEastateView> implements IEastatePresent {
    public EastatePresenter(IEastateView iView) {
        super(iView);
    }

    @Override
    protected IEastateModel createModel() {
        // Builds the EastateModel that every request below is sent through.
        return new EastateModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void eastate(String id, int position) {
        mView.showLoading();
        // Only the id goes to the model, and the response body is passed to the view as is.
        mModel.eastate(id, new ICallback<ResponseBean<EastateRes>>() {
            @Override
            public void onCompleted(ResponseBean<EastateRes> response) {
                mView.eastateSuccess(response.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.eastateFail(msg);
            }
        });
    }

    @Override
    public void save(EastateRes response) {

    }

    @Override
    public void eastatePic(String id, int position) {
        mView.showLoading();
        mModel.eastatePic(id, new ICallback<ResponseBean<EastateImageResponse>>() {
            @Override
            public void onCompleted(ResponseBean<EastateImageResponse> response) {
                // Pictures have their own success callback, but a failure goes to the same
                // eastateFail method as a failed detail request, so the view sees both kinds of
                // failure through one method.
                mView.eastatePicSuccess(response.data);
                mView.hideLoading();
            }
            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.eastateFail(msg);
            }
        });
    }

    @Override
    public void userLike(String commentId, int status) {
        mView.showLoading();
        // status is passed to the model as its second argument, unlike the second argument of
        // eastate and eastatePic.
        mModel.userLike(commentId, status, new ICallback<ResponseBean<UserLikeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<UserLikeResponse> response) {
                mView.userLikeSuccess(response.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                // Only the indicator is hidden on failure; msg is not passed to the view.
                mView.hideLoading();
            }
        });
    }

    @Override
    public void consultLike(String consultId, int status) {
        mView.showLoading();
        mModel.consultLike(consultId, status, new ICallback<ResponseBean<ConsultLikeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultLikeResponse> response) {
                // The result is handed over without consultId, and on failure nothing but the
                // indicator changes.
                mView.consultLikeSuccess(response.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void questionLike(String qid, int likeType) {
        // No loading indicator is shown for question likes, so neither callback path hides one.
        mModel.questionLike(qid, likeType, new ICallback<ResponseBean<QuestionLikeRes>>() {
            @Override
            public void onCompleted(ResponseBean<QuestionLikeRes> response) {
                mView.questionLikeSuccess(response.data);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
