/*
 * Requests a project's news content through EastateModel. On success the response data goes first
 * to save and then to the view. newsContent shows the loading indicator before the request and
 * hides it in both callbacks.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.INewsContentView;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.INewsContentPresenter;

/**
 * Loads a project's news content for INewsContentView.
 */
public class NewsContentPresenter extends BasePresenter<IEastateModel, INewsContentView> implements INewsContentPresenter {

    public NewsContentPresenter(INewsContentView view) {
        super(view);
    }

    @Override
    protected IEastateModel createModel() {
        return new EastateModel();
    }

    @Override
    public void newsContent(String projectId) {
        mView.showLoading();
        // projectId is forwarded to the model unchanged.
        mModel.newsContent(projectId, new ICallback<ResponseBean<NewsContentResponse>>() {
            @Override
            public void onCompleted(ResponseBean<NewsContentResponse> newsContentResponseResponseBean) {
                // The data is read out of the ResponseBean once, so save and newsContentSuccess
                // receive the same object.
                NewsContentResponse res = newsContentResponseResponseBean.data;
                save(res);
                mView.newsContentSuccess(res);
                // The indicator is hidden only after the view has received the content. On failure
                // the indicator is hidden first.
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.newsContentFail(message);
            }
        });
    }

    @Override
    public void save(NewsContentResponse newsContentResponse) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
