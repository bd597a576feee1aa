/*
 * Loads the synopsis of one estate by id for a view. The request goes to an EastateModel through a
 * callback, and the view gets either the payload or the failure message. A loading indicator is
 * shown before the call and cleared on both outcomes. The view and the model are inherited from
 * BasePresenter, and createModel builds a new EastateModel.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IHouseSynopsisView;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IHouseSynopsisPresenter;

/**
 * @Description 楼盘简介Presenter
 */
public class HouseSynopsisPresenter extends BasePresenter<EastateModel,IHouseSynopsisView> implements IHouseSynopsisPresenter{

    public HouseSynopsisPresenter(IHouseSynopsisView mView) {
        super(mView);
    }

    @Override
    protected EastateModel createModel() {
        return new EastateModel();
    }

    /**
     * The id is passed through unchecked. showLoading runs before the request so that either
     * callback has an indicator to hide.
     */
    @Override public void houseSynopsisReq(String id) {
        mView.showLoading();
        mModel.houseSynopsisCallback(id, new ICallback<ResponseBean<HouseSynopsisRes>>() {
            @Override
            public void onCompleted(ResponseBean<HouseSynopsisRes> result) {
                // Success delivers the payload before hiding the indicator, while failure hides it
                // first and then reports the message.
                mView.houseSynopsisSuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.houseSynopsisFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
