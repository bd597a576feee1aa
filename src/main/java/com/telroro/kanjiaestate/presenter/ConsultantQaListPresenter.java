/*
 * Loads a consultant's Q&A tab page by page and sends likes on questions, both through HomeModel,
 * and reports the results to IConsultantQaListView. The list request is wrapped in a loading
 * indicator. The like request is not, and only its success reaches the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.ConsultantDetailQaRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.fragment.view.IConsultantQaListView;
import com.telroro.kanjiaestate.model.HomeModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IConsultantQaListPresenter;

public class ConsultantQaListPresenter extends BasePresenter<HomeModel,IConsultantQaListView> implements IConsultantQaListPresenter {
    public ConsultantQaListPresenter(IConsultantQaListView iView) {
        super(iView);
    }

    @Override
    protected HomeModel createModel() {
        return new HomeModel();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void consultantDetailTabList(String employeeId, int page) {
        mView.showLoading();
        mModel.consultantDetailTabQa(employeeId, page, new ICallback<ResponseBean<ConsultantDetailQaRes>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultantDetailQaRes> response) {
                // The page reaches the view before the indicator is hidden; on failure hideLoading
                // comes first, then the message.
                mView.conaultantDetailTabQaSuccess(response.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.conaultantDetailTabQaFail(msg);
            }
        });
    }

    /**
     * 问题 点赞
     * @param qid
     * @param likeType
     */
    @Override
    public void questionLike(String qid, int likeType) {
        // qid and likeType are forwarded unchanged, and the view receives only the
        // QuestionLikeRes, not qid.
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
