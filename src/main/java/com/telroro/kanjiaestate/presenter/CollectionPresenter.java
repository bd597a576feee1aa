/*
 * Handles the user's saved projects through the estate model. favorite sends a list of project ids
 * with a type and gets a FavoriteRes back. colllection loads the saved list as a CollectionRes.
 * Both show loading first and hide it on every outcome.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ICollectionView;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ICollectionPresenter;

import java.util.List;

public class CollectionPresenter extends BasePresenter<IEastateModel, ICollectionView> implements ICollectionPresenter {

    public CollectionPresenter(ICollectionView view) {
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
    public void favorite(final List<String> projectIds, final int type) {

        mView.showLoading();

        // The projectIds list and type are forwarded unchanged.
        mModel.favorite(projectIds, type, new ICallback<ResponseBean<FavoriteRes>>() {
            @Override
            public void onCompleted(ResponseBean<FavoriteRes> entity) {

                // On success the view gets the data before loading is hidden.
                mView.favoriteSuccess(entity.data);

                mView.hideLoading();

            }

            @Override
            public void onFailed(String errMsg) {

                // A failed favorite request only hides loading. The view gets no failure call and
                // the error message is dropped.
                mView.hideLoading();

            }
        });

    }

    @Override
    public void colllection() {

        mView.showLoading();

        // No arguments are sent; the model call alone decides which collection comes back.
        mModel.collection(new ICallback<ResponseBean<CollectionRes>>() {
            @Override
            public void onCompleted(ResponseBean<CollectionRes> entity) {

                mView.collectionSuccess(entity.data);

                mView.hideLoading();

            }

            @Override
            public void onFailed(String errMsg) {

                mView.hideLoading();

                // Unlike favorite, a failed collection load reaches the view through
                // collectionFail with the model's error text.
                mView.collectionFail(errMsg);
            }
        });

    }
}
