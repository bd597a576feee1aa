/*
 * Loads one page of special-price house listings for an ISpecialPriceHouseView. specialPriceQeq
 * shows the loading indicator, asks an EastateModel for that page, and then either hands the reply
 * data to the view or passes on the failure message. Both outcomes hide the indicator, so every
 * showLoading is matched by a hideLoading once the model answers.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ISpecialPriceHouseView;
import com.telroro.kanjiaestate.bean.response.SpecialPriceHouseRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ISpecialPriceHousePresenter;

public class SpecialPriceHousePresenter extends BasePresenter<EastateModel, ISpecialPriceHouseView>
        implements ISpecialPriceHousePresenter {

    public SpecialPriceHousePresenter(ISpecialPriceHouseView view) {
        super(view);
    }

    @Override
    protected EastateModel createModel() {
        // Each presenter builds its own new EastateModel, and the request below reaches it through
        // mModel.
        return new EastateModel();
    }

    @Override
    public void specialPriceQeq(int page) {
        mView.showLoading();
        mModel.specialPriceHouse(page, new ICallback<ResponseBean<SpecialPriceHouseRes>>() {
            @Override
            public void onCompleted(ResponseBean<SpecialPriceHouseRes> result) {
                // The view gets the data while the indicator is still up and is hidden afterwards.
                // On failure the order is reversed.
                mView.specialPriceSuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.specialPriceFail(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
