/*
 * Presenter contract that requests one page of the trip list.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 行程列表
 */
public interface ITripListPresenter extends IBasePresenter {

    void tripList(int page);
}
