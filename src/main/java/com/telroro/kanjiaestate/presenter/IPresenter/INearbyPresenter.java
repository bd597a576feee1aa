/*
 * Presenter contract adding a single request keyed by a bid string.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface INearbyPresenter extends IBasePresenter {

    void getNearbyBuilding(String bid);
}
