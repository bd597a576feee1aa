/*
 * Fetches one page of the user's deal comments through UserModel and reports the outcome to an
 * IMyDealCommentView. myHouseCommentReq shows the loading indicator and starts dealCommentReq. Its
 * callback clears the indicator, then hands the view either the response data or the failure
 * message.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyDealCommentView;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;

/**
 * The class implements the same IMyHouseCommentPresenter interface as the house, trip and
 * praise-content presenters, so myHouseCommentReq is its entry point even though it loads deal
 * comments.
 */
public class MyDealCommentPresenter extends BasePresenter<IUserModel, IMyDealCommentView>
        implements IMyHouseCommentPresenter{

    public MyDealCommentPresenter(IMyDealCommentView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void myHouseCommentReq(int currentPageIndex) {
        mView.showLoading();
        // The page index is passed through unchanged; the presenter keeps no paging state, so the
        // caller decides which page to ask for next.
        mModel.dealCommentReq(currentPageIndex, new ICallback<ResponseBean<MyDealCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyDealCommentRes> myDealCommentRes) {
                // The indicator is hidden before the view receives the data, and only the data
                // field of the ResponseBean is forwarded.
                mView.hideLoading();
                mView.dealCommentSuccess(myDealCommentRes.data);
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.dealCommentFail(message);
            }
        });
    }
}
