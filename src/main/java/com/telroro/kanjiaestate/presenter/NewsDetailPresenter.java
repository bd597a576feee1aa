/*
 * Loads a single news item through EastateModel and reports it to an INewsDetailView.
 * newsDetailReq shows the loading indicator and calls newsDetail. The callback delivers the data
 * or the failure message, hiding the indicator in both cases.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.INewsDetailView;
import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.INewsDetailPresenter;

/**
 * The model type parameter is the concrete EastateModel rather than an interface, so createModel
 * and mModel share that class type.
 */
public class NewsDetailPresenter extends BasePresenter<EastateModel, INewsDetailView>
        implements INewsDetailPresenter{

    public NewsDetailPresenter(INewsDetailView view) {
        super(view);
    }

    @Override
    protected EastateModel createModel() {
        return new EastateModel();
    }

    @Override
    public void newsDetailReq(String newsId, int type) {
        mView.showLoading();
        mModel.newsDetail(newsId, type, new ICallback<ResponseBean<NewsDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<NewsDetailRes> newsDetailRes) {
                // The success handler runs before hideLoading, while the failure path hides the
                // indicator first.
                mView.newsDetailSuccess(newsDetailRes.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.newsDetailFail(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
