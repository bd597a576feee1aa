package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the collection requests.
 */
public interface ICollectionView extends IBaseView {
    void collectionSuccess(CollectionRes res);
    void collectionFail(String error);
    void favoriteSuccess(FavoriteRes res);
}
