/*
 * Fetches one page of SubHouseRes data for an ISubHouseView through an EastateModel, keeping the
 * loading indicator visible while the request is in flight. A successful reply goes to
 * subHouseSuccess and a failure message goes to subHouseFail. The indicator is hidden on both
 * paths.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.fragment.view.ISubHouseView;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ISubHousePrsenter;

public class SubHousePresenter extends BasePresenter<IEastateModel, ISubHouseView>
        implements ISubHousePrsenter {

    public SubHousePresenter(ISubHouseView view) {
        super(view);
    }

    @Override
    protected IEastateModel createModel() {
        // mModel is typed as IEastateModel, so this presenter can reach only the methods of that
        // interface.
        return new EastateModel();
    }

    @Override
    public void subHouse(int page) {
        mView.showLoading();
        mModel.subHouse(page, new ICallback<ResponseBean<SubHouseRes>>() {
            @Override
            public void onCompleted(ResponseBean<SubHouseRes> result) {
                // The data is delivered before the indicator is hidden. The failure path hides it
                // first.
                mView.subHouseSuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.subHouseFail(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
