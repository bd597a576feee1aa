/*
 * Fetches one page of the user's trip comments through UserModel and delivers the result to an
 * IMyTripCommentView. It works like the deal and house comment presenters: myHouseCommentReq shows
 * the loading indicator and calls tripCommentReq. The callback hides the indicator before passing
 * on the data or the failure message.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyTripCommentView;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;

public class MyTripCommentPresenter extends BasePresenter<IUserModel, IMyTripCommentView>
        implements IMyHouseCommentPresenter{

    public MyTripCommentPresenter(IMyTripCommentView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void myHouseCommentReq(int currentPageIndex) {
        mView.showLoading();
        mModel.tripCommentReq(currentPageIndex, new ICallback<ResponseBean<MyTripCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyTripCommentRes> myTripCommentRes) {
                // The indicator is always hidden before the view gets either the data or the
                // message, so the view's handlers run after loading has ended.
                mView.hideLoading();
                mView.tripCommentSuccess(myTripCommentRes.data);
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.tripCommentFail(message);
            }
        });
    }
}
