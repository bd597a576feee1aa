/*
 * Loads a page of a consultant's records through HomeModel and passes them to an
 * ISeeHouseRecordListView. The model type is the concrete HomeModel rather than an interface, so
 * consultantDetailTabRecord is called on that class directly. Loading starts before the request
 * and ends in both callback paths.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.ConsultantDetailRecordRes;
import com.telroro.kanjiaestate.fragment.view.ISeeHouseRecordListView;
import com.telroro.kanjiaestate.model.HomeModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ISeeHouseRecordListPresenter;

public class SeeHouseRecordListPresenter extends BasePresenter<HomeModel, ISeeHouseRecordListView> implements ISeeHouseRecordListPresenter {

    public SeeHouseRecordListPresenter(ISeeHouseRecordListView view) {
        super(view);
    }

    @Override
    protected HomeModel createModel() {
        // A new HomeModel is returned on each call.
        return new HomeModel();
    }

    /**
     * Fetches a page of a consultant's records. The view gets bean.data unchanged,
     * with no null check here.
     */
    @Override
    public void consultantDetailTabList(String employeeId, int page) {
        mView.showLoading();
        // employeeId and page go to the model unchanged.
        mModel.consultantDetailTabRecord(employeeId, page, new ICallback<ResponseBean<ConsultantDetailRecordRes>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultantDetailRecordRes> bean) {
                // Success delivers the data and then hides loading, while the failure path below
                // hides loading first.
                mView.conaultantDetailTabRecordSuccess(bean.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.conaultantDetailTabRecordFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
