/*
 * Loads one page of the user's praised content through UserModel and reports it to an
 * IMyPraiseContentView. The class uses the shared myHouseCommentReq entry point, which shows the
 * loading indicator and calls myPraiseContentReq. Success and failure both end with the indicator
 * hidden.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseContentView;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;

public class MyPraiseContentPresenter extends BasePresenter<IUserModel, IMyPraiseContentView>
        implements IMyHouseCommentPresenter{

    public MyPraiseContentPresenter(IMyPraiseContentView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void myHouseCommentReq(int currentPageIndex) {
        mView.showLoading();
        mModel.myPraiseContentReq(currentPageIndex, new ICallback<ResponseBean<MyPraiseContentRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyPraiseContentRes> myPraiseContentRes) {
                // Unlike the comment presenters, this one calls praiseContentSuccess before
                // hideLoading, so the view is still in its loading state while it handles the
                // data.
                mView.praiseContentSuccess(myPraiseContentRes.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                // On failure the order is reversed: the indicator is hidden first, then the
                // message goes to praiseContentFail.
                mView.hideLoading();
                mView.praiseContentFail(message);
            }
        });
    }
}
