/*
 * Serves an ISubSpyView with a paged SubSpyRes list and a subscribe toggle. subSpy reads through
 * the presenter's EastateModel, while subscribe goes through a ConsultModel created on each call.
 * Both methods show the loading indicator first and hide it whether the request succeeds or fails.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.SubSpyRes;
import com.telroro.kanjiaestate.fragment.view.ISubSpyView;
import com.telroro.kanjiaestate.model.ConsultModel;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ISubSpyPrsenter;

public class SubSpyPresenter extends BasePresenter<IEastateModel, ISubSpyView>
        implements ISubSpyPrsenter {

    public SubSpyPresenter(ISubSpyView view) {
        super(view);
    }

    @Override
    protected IEastateModel createModel() {
        return new EastateModel();
    }

    @Override
    public void subSpy(int page) {
        mView.showLoading();
        mModel.subSpy(page, new ICallback<ResponseBean<SubSpyRes>>() {
            @Override
            public void onCompleted(ResponseBean<SubSpyRes> result) {
                // The list reaches the view before the indicator is hidden. On failure the
                // indicator goes first and then the message.
                mView.subSpySuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.subSpyFail(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void subscribe(String id, int type, int status) {
        mView.showLoading();
        // A new ConsultModel is built on every call instead of using mModel, which is typed
        // IEastateModel. The view receives result.data as it arrives, without the response code
        // being copied in as SpyInfoPresenter does.
        new ConsultModel().subscirbe(id, type, status, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> result) {
                mView.onSubscribeSuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.onSubscribeFail(message);
            }
        });
    }
}
