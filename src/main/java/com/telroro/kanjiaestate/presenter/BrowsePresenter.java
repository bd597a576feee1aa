/*
 * Lists browsed items of one type through the estate model. browse shows loading, then reports
 * either the CollectionRes data or the error message to the view, hiding loading on both paths.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IBrowseView;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IBrowsePresenter;

public class BrowsePresenter extends BasePresenter<IEastateModel, IBrowseView> implements IBrowsePresenter {

    public BrowsePresenter(IBrowseView view) {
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
    public void browse(String type) {

        mView.showLoading();

        // type is a single string passed through unchanged.
        mModel.browse(type, new ICallback<ResponseBean<CollectionRes>>() {
            @Override
            public void onCompleted(ResponseBean<CollectionRes> entity) {

                // On success the view gets the data before loading is hidden. On failure loading
                // is hidden first and the error follows.
                mView.browseSuccess(entity.data);

                mView.hideLoading();

            }

            @Override
            public void onFailed(String errMsg) {

                mView.hideLoading();

                mView.browseFail(errMsg);
            }
        });

    }
}
