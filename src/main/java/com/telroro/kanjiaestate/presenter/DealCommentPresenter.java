/*
 * Shows a loading indicator, asks UserModel for one page of a project's deal reviews, and forwards
 * the ChinchDealEvaluationRes or the error message to IDealCommentView. The indicator is hidden on
 * both paths: after the data is delivered on success, and before the message is delivered on
 * failure.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.ChinchDealEvaluationRes;
import com.telroro.kanjiaestate.fragment.view.IDealCommentView;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IDealCommentPresenter;

/**
 * Presenter that loads a project's deal reviews page by page through UserModel.
 */
public class DealCommentPresenter extends BasePresenter<IUserModel,IDealCommentView> implements IDealCommentPresenter {
    public DealCommentPresenter(IDealCommentView iView) {
        super(iView);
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
    public void dealComment(String projectId, int page) {
        mView.showLoading();
        // projectId and page go to the model unchanged; neither is checked here.
        mModel.dealComment(projectId, page, new ICallback<ResponseBean<ChinchDealEvaluationRes>>() {
            @Override
            public void onCompleted(ResponseBean<ChinchDealEvaluationRes> response) {
                ChinchDealEvaluationRes data = response.data;
                save(data);
                mView.dealCommentSuccess(data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.dealCommentFail(msg);
            }
        });
    }

    @Override
    public void save(ChinchDealEvaluationRes res) {
    }
}
