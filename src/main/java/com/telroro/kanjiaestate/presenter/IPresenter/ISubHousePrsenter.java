package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * Presenter contract to subscribe to a house by houseId.
 */
public interface ISubHousePrsenter extends IBasePresenter {
    void subHouse(int houseId);
}
