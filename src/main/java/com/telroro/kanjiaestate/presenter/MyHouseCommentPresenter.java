/*
 * Fetches one page of the user's house comments through UserModel and passes the result to an
 * IMyHouseCommentView. myHouseCommentReq shows the loading indicator and calls houseCommentReq.
 * The callback then hides the indicator and delivers either the response data or the failure
 * message.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyHouseCommentView;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;

public class MyHouseCommentPresenter extends BasePresenter<IUserModel, IMyHouseCommentView>
implements IMyHouseCommentPresenter{

    /**
     * The view is handed to BasePresenter, and the callbacks below reach it as mView.
     */
    public MyHouseCommentPresenter(IMyHouseCommentView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void myHouseCommentReq(int currentPageIndex){
        mView.showLoading();
        mModel.houseCommentReq(currentPageIndex, new ICallback<ResponseBean<MyHouseCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<MyHouseCommentRes> myHouseCommentRes) {
                // On success the indicator is cleared first, and only the data field of the
                // ResponseBean reaches houseCommentSuccess.
                mView.hideLoading();
                mView.houseCommentSuccess(myHouseCommentRes.data);
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.houseCommentFail(message);
            }
        });
    }
}
