/*
 * Requests opening-time data for a building through TimeModel and reports it to an IOpenTimeView.
 * openTime shows the loading indicator and calls the model's openTime with the same two arguments.
 * The callback hides the indicator and then delivers the data or the failure message. This is the
 * only presenter shown that is built on ITimeModel.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.OpenTimeRes;
import com.telroro.kanjiaestate.fragment.view.IOpenTimeView;
import com.telroro.kanjiaestate.model.TimeModel;
import com.telroro.kanjiaestate.model.api.ITimeModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IOpenTimePresenter;

public class OpenTimePresenter extends BasePresenter<ITimeModel, IOpenTimeView> implements IOpenTimePresenter {

    public OpenTimePresenter(IOpenTimeView view) {
        super(view);
    }

    @Override
    protected ITimeModel createModel() {
        return new TimeModel();
    }

    @Override
    public void openTime(int type, String buildingId) {
        mView.showLoading();
        mModel.openTime(type, buildingId, new ICallback<ResponseBean<OpenTimeRes>>() {
            @Override
            public void onCompleted(ResponseBean<OpenTimeRes> openTimeResResponseBean) {
                // The indicator is cleared before openTimeSuccess receives the data field of the
                // response.
                mView.hideLoading();
                mView.openTimeSuccess(openTimeResResponseBean.data);
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.openTimeFail(message);
            }
        });
    }

    @Override
    public void save(OpenTimeRes openTimeRes) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
