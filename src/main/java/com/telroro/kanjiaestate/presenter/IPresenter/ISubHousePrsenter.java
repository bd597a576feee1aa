package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * Presenter contract to load the subscribed houses page by page.
 */
public interface ISubHousePrsenter extends IBasePresenter {
    void subHouse(int page);
}
