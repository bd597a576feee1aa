/*
 * Drives a spy detail screen for an ISpyInfoView through a ConsultModel. It fetches a spy's info
 * page, toggles a subscription and likes a comment, and each request reports to the view as a
 * success or a failure callback. querySpyDetail and messageLike wrap their request in showLoading
 * and hideLoading. subscribe shows no indicator at all. The three requests share only mModel and
 * mView.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ISpyInfoView;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.SpyInfoRes;
import com.telroro.kanjiaestate.bean.response.UserLikeSpyResponse;
import com.telroro.kanjiaestate.model.ConsultModel;
import com.telroro.kanjiaestate.model.api.IConsultModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ISpyInfoPresenter;

public class SpyInfoPresenter extends BasePresenter<IConsultModel, ISpyInfoView>
        implements ISpyInfoPresenter {

    public SpyInfoPresenter(ISpyInfoView view) {
        super(view);
    }

    @Override
    protected IConsultModel createModel() {
        // mModel is typed as IConsultModel, so only that interface's methods are reachable from
        // the requests below, though a ConsultModel is what gets built.
        return new ConsultModel();
    }

    @Override
    public void querySpyDetail(int spyId, int page) {
        mView.showLoading();
        // spyId and page go to the model unchanged. On success the indicator is hidden before the
        // detail reaches the view.
        mModel.querySpyInfo(spyId, page, new ICallback<ResponseBean<SpyInfoRes>>() {
            @Override
            public void onCompleted(ResponseBean<SpyInfoRes> result) {
                mView.hideLoading();
                mView.onQuerySpyDetailSuccess(result.data);
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.onQuerySpyDetailFail(message);
            }
        });
    }

    @Override
    public void subscribe(String objId, int subType, final int status) {
        mModel.subscirbe(objId, subType, status, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> result) {
                // The response code lives on the ResponseBean wrapper, not on the payload, so it
                // is copied into the CommonBean before the view sees it. This lets the view read
                // data and status from one object, and it assumes result.data is not null.
                CommonBean data = result.data;
                data.code = result.code;
                mView.onSubscribeSuccess(data);
            }

            @Override
            public void onFailed(String message) {
                mView.onSubscribeFail(message);
            }
        });
    }

    @Override
    public void messageLike(String commentId, int status) {
        mView.showLoading();
        mModel.messageLike(commentId, status, new ICallback<ResponseBean<UserLikeSpyResponse>>() {
            @Override
            public void onCompleted(ResponseBean<UserLikeSpyResponse> result) {
                // The like result reaches the view first and the indicator is hidden after. The
                // failure path hides the indicator before reporting the message.
                mView.onLikeSuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.onLikeFail(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
