/*
 * Loads a consultant's detail and the detail tab content for one employee id through HomeModel and
 * reports them to IConsultantDetailView. The detail request branches on the server code in the
 * response, while the tab request passes the data straight on and shows no loading indicator. The
 * two requests are independent, and neither waits for the other.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IConsultantDetailView;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailTabRes;
import com.telroro.kanjiaestate.model.HomeModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IConsultantDetailPresenter;

public class ConsultantDetailPresenter extends BasePresenter<HomeModel, IConsultantDetailView> implements IConsultantDetailPresenter {

    /**
     * Refers to the same HomeModel instance that createModel returns.
     */
    private  HomeModel mHomeModel;

    public ConsultantDetailPresenter(IConsultantDetailView view) {
        super(view);
    }

    @Override
    protected HomeModel createModel() {
        mHomeModel = new HomeModel();
        return mHomeModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void consultantDetail(String employeeId) {
        mView.showLoading();
        mModel.consultantDetail(employeeId, new ICallback<ResponseBean<ConsultantDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultantDetailRes> response) {
                int code = response.code;
                // Code 1115 leads to the no-data state and code 0 to success; any other code
                // delivers nothing and only hides the indicator. For example, a response with code
                // 0 reaches conaultantDetailSuccess, and one with 1115 reaches
                // consultantDetailNoData.
                if(code == 1115){
                    mView.consultantDetailNoData();
                }else if(code == 0){
                    mView.conaultantDetailSuccess(response.data);
                }
                    // Runs after every completed response, whatever its code.
                    mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
               mView.hideLoading();
               mView.conaultantDetailFail(msg);
            }
        });
    }

    @Override
    public void consultantDetailTab(String employeeId) {
        mModel.consultantDetailTab(employeeId, new ICallback<ResponseBean<ConsultantDetailTabRes>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultantDetailTabRes> response) {
                mView.conaultantDetailTabSuccess(response.data);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

}
