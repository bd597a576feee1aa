/*
 * Loads paged special-offer listings for a project through EastateModel and gives the
 * SpecialHouseRes to an ISpecialHouseView. specialHouseReq shows loading and forwards projectId,
 * page and sort to specialHouseCallback. Both callback paths hide loading before the view is told.
 * No onDestroy override is present.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ISpecialHouseView;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ISpecialHousePresenter;

/**
 * The model type is the concrete EastateModel, so specialHouseCallback is called on that class
 * directly.
 */
public class SpecialHousePresenter extends BasePresenter<EastateModel, ISpecialHouseView> implements ISpecialHousePresenter {
    public SpecialHousePresenter(ISpecialHouseView view) {
        super(view);
    }

    @Override
    protected EastateModel createModel() {
        // A new EastateModel is returned on each call.
        return new EastateModel();
    }

    /**
     * Loads special offer listings for projectId, page and sort. hideLoading comes
     * first on both paths, before the result or error message is passed on.
     */
    @Override
    public void specialHouseReq(String projectId, int page, String sort) {
        mView.showLoading();
        // The three arguments go to the model unchanged and in the same order.
        mModel.specialHouseCallback(projectId, page, sort, new ICallback<ResponseBean<SpecialHouseRes>>() {
            @Override
            public void onCompleted(ResponseBean<SpecialHouseRes> bean) {
                mView.hideLoading();
                // bean.data reaches the view unchanged, after the indicator is already hidden.
                mView.onRequestSpecialHouseSuccess(bean.data);

            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.onRequestSpecialHouseFail(msg);

            }
        });
    }
}
