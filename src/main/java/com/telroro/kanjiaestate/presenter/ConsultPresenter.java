/*
 * Drives the consult list screen: it asks ConsultModel for a page of consult data or for a
 * subscribe change and forwards each outcome to IConsultView. A list request shows a loading
 * indicator first and hides it on both success and failure before handing over the data or the
 * error message; a subscribe request shows no indicator. Results arrive through ICallback objects,
 * so the view methods run whenever the model invokes them.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IConsultView;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.ConsultListRes;
import com.telroro.kanjiaestate.model.ConsultModel;
import com.telroro.kanjiaestate.model.api.IConsultModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IConsultPresenter;

public class ConsultPresenter extends BasePresenter<IConsultModel,IConsultView> implements IConsultPresenter {
    public ConsultPresenter(IConsultView iView) {
        super(iView);
    }

    @Override
    protected IConsultModel createModel() {
        // Builds the ConsultModel that both requests below are sent through.
        return new ConsultModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requestConsultData(int page) {
        mView.showLoading();
        mModel.requestConsultData(page, new ICallback<ResponseBean<ConsultListRes>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultListRes> response) {
                // hideLoading runs before the data is delivered, so the indicator is already gone
                // when the view handles the result, and the same holds on the failure path.
                mView.hideLoading();
                mView.onRequestConsultSuccess(response.data);
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.onRequestConsultFail(msg);
            }
        });
    }

    @Override
    public void subscribe(String id, int type,int isSubscribe) {
        mModel.subscirbe(id, type, isSubscribe, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> response) {
                CommonBean data = response.data;
                // The server status code sits on the ResponseBean wrapper, not on CommonBean, so
                // it is copied into the payload and the view reads one object holding both code
                // and body.
                data.code = response.code;
                mView.onSubscribeSuccess(data);
            }

            @Override
            public void onFailed(String msg) {
                mView.onSubscribeFail(msg);
            }
        });
    }
}
