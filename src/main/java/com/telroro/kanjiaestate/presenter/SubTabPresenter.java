/*
 * Fetches SubTabRes data for an ISubTabView through a UserModel with a single call, subTab. No
 * loading indicator is shown, and only a successful reply reaches the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ISubTabView;
import com.telroro.kanjiaestate.bean.response.SubTabRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ISubTabPresenter;

public class SubTabPresenter extends BasePresenter<IUserModel, ISubTabView> implements ISubTabPresenter {
    public SubTabPresenter(ISubTabView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void subTab() {
        mModel.subTab(new ICallback<ResponseBean<SubTabRes>>() {
            @Override
            public void onCompleted(ResponseBean<SubTabRes> result) {
                // result.data is passed to the view as it is. A failed request stops in onFailed:
                // the message is dropped and the view is not told.
                mView.subTabSuccess(result.data);
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
