/*
 * Loads the surroundings of one house through the estate model and reports the outcome to the
 * view. around shows loading, then either passes the ArounRes data to aroundSuccess or the error
 * text to aroundFail. Loading is hidden in both cases.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.fragment.view.IAroundView;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IAroundPresenter;

public class AroundPresenter extends BasePresenter<IEastateModel, IAroundView> implements IAroundPresenter {

    public AroundPresenter(IAroundView view) {
        super(view);
    }

    @Override
    protected IEastateModel createModel() {
        return new EastateModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void save(ArounRes aroundRes) {
    }

    @Override
    public void around(String houseId) {

        mView.showLoading();

        mModel.around(houseId, new ICallback<ResponseBean<ArounRes>>() {
            @Override
            public void onCompleted(ResponseBean<ArounRes> entity) {

                // On success the view receives the data before loading is hidden. The failure path
                // does these two steps the other way round.
                mView.aroundSuccess(entity.data);

                mView.hideLoading();

            }

            @Override
            public void onFailed(String errMsg) {

                mView.hideLoading();

                mView.aroundFail(errMsg);

            }
        });

    }
}
