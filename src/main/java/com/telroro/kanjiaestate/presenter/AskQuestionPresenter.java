/*
 * Sends two user-model requests for an employee and a project, each showing loading while it runs.
 * askQuestion fetches an AskQuestionRes. ask submits a mobile number and question text and gets a
 * CommonBean back. On every outcome, loading is hidden before the view gets the data or the error
 * message.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IAskQuestionView;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.AskQuestionRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IAskQuestionPresenter;

public class AskQuestionPresenter extends BasePresenter<IUserModel, IAskQuestionView> implements IAskQuestionPresenter {

    public AskQuestionPresenter(IAskQuestionView view) {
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
    public void askQuestion(String employeeId, String projectId) {

        mView.showLoading();

        // employeeId and projectId are forwarded unchanged. The response data reaches the view
        // without a null check.
        mModel.askQuestion(employeeId, projectId, new ICallback<ResponseBean<AskQuestionRes>>() {
            @Override
            public void onCompleted(ResponseBean<AskQuestionRes> entity) {

                // Loading is hidden before askQuestionSuccess, so the view handles the result with
                // the indicator already gone.
                mView.hideLoading();

                mView.askQuestionSuccess(entity.data);

            }

            @Override
            public void onFailed(String errMsg) {

                mView.hideLoading();

                mView.askQuestionFail(errMsg);

            }
        });

    }

    @Override
    public void ask(String employeeId, String mobile, String question, String projectId) {

        mView.showLoading();

        // employeeId, mobile, question and projectId are forwarded as given; no field is checked
        // here.
        mModel.ask(employeeId, mobile, question, projectId, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> entity) {

                // Same order as askQuestion: hide loading, then hand the CommonBean data to
                // askSuccess.
                mView.hideLoading();

                mView.askSuccess(entity.data);

            }

            @Override
            public void onFailed(String errMsg) {

                mView.hideLoading();

                // The error text from the model is passed through unchanged, and askFail is the
                // view's only failure signal for this request.
                mView.askFail(errMsg);

            }
        });

    }
}
