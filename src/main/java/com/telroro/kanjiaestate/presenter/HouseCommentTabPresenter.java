/*
 * Loads the user-review tab data for one estate through a UserModel and passes the result to an
 * IHouseCommentTabView.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.HouseCommentTabResponse;
import com.telroro.kanjiaestate.fragment.view.IHouseCommentTabView;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IHouseCommentTabPresenter;

/**
 * 楼盘详情 用户点评*/
public class HouseCommentTabPresenter extends BasePresenter<IUserModel, IHouseCommentTabView> implements IHouseCommentTabPresenter {
    public HouseCommentTabPresenter(IHouseCommentTabView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    @Override
    public void houseCommentTab(String eastateId) {
        mModel.houseCommentTab(eastateId, new ICallback<ResponseBean<HouseCommentTabResponse>>() {
            @Override
            public void onCompleted(ResponseBean<HouseCommentTabResponse> data) {
                mView.houseCommentTabSuccess(data.data);
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    @Override
    public void save(HouseCommentTabResponse data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
