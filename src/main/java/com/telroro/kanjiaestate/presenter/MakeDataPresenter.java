/*
 * Requests city-level statistics through a HomeModel, held as IHomeModel, and hands them to the
 * data view. A loading indicator is shown while the call is pending.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IMakeDataView;
import com.telroro.kanjiaestate.bean.response.MakeDataRes;
import com.telroro.kanjiaestate.model.HomeModel;
import com.telroro.kanjiaestate.model.api.IHomeModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IMakeDataCityPresenter;

/**
 * @Description 大数据 城市
 */
public class MakeDataPresenter extends BasePresenter<IHomeModel,IMakeDataView> implements IMakeDataCityPresenter {
    public MakeDataPresenter(IMakeDataView mView) {
        super(mView);
    }

    @Override
    protected IHomeModel createModel() {
        return new HomeModel();
    }

    @Override
    public void makeDataCity() {
        mView.showLoading();
        mModel.makeDataCity(new ICallback<ResponseBean<MakeDataRes>>() {
            @Override
            public void onCompleted(ResponseBean<MakeDataRes> result) {
                // Here the indicator is hidden before the data or the message reaches the view, on
                // both paths, so the view's handlers run with it already cleared.
                mView.hideLoading();
                mView.makeDataSuccess(result.data);
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.makeDataFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
