/*
 * Implements the argument-less IEmptyReqPresenter: emptyReq asks UserModel.specialCarReq for data
 * and hands the SpecialCarSeeHouseRes to an ISpecialCarSeeHouseView. No loading state is shown,
 * and the view is called only on success. This presenter has no onDestroy override.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ISpecialCarSeeHouseView;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;

/**
 * 特惠卡带看购车接口
 */

public class SpecialCarSeeHousePresenter extends BasePresenter<IUserModel, ISpecialCarSeeHouseView> implements IEmptyReqPresenter {

    public SpecialCarSeeHousePresenter(ISpecialCarSeeHouseView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        // A new UserModel is returned on each call.
        return new UserModel();
    }

    /**
     * The request takes no parameters from the caller.
     */
    @Override
    public void emptyReq() {
        mModel.specialCarReq(new ICallback<ResponseBean<SpecialCarSeeHouseRes>>() {

            @Override
            public void onCompleted(ResponseBean<SpecialCarSeeHouseRes> bean) {
                // bean.data is handed to the view unchanged.
                mView.specialCarSuccess(bean.data);
            }

            // A failure leaves the view untouched: specialCarSuccess is not called and no error
            // message is passed on.
            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
