/*
 * Loads the tab data for the user's comments screen through a UserModel held as IUserModel. It
 * answers a request that takes no arguments and passes the response or the failure message to the
 * comment-tab view, with a loading indicator around the call.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IMyCommentTabView;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;

public class MyCommentTabPresenter extends BasePresenter<IUserModel,IMyCommentTabView> implements IEmptyReqPresenter {
    public MyCommentTabPresenter(IMyCommentTabView mView) {
        super(mView);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    /**
     * The loading indicator is shown first so either callback has one to hide. The request carries
     * no parameters.
     */
    @Override public void emptyReq() {
        mView.showLoading();
        mModel.myCommentTabReq(new ICallback<ResponseBean<MyCommentTabRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyCommentTabRes> result) {
                // The indicator is cleared before the data or the failure message is delivered, on
                // both paths.
                mView.hideLoading();
                mView.commentTabSuccess(result.data);
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.comentTabFail(msg);
            }
        });
    }
}
