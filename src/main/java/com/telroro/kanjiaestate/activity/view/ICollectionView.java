package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for the favourites list and for removing a favourite.
 */
public interface ICollectionView extends IBaseView {
    void collectionSuccess(CollectionRes res);
    void collectionFail(String msg);
    void favoriteSuccess(FavoriteRes res);
}
