/*
 * Presenter contract that requests one trip's details by order id.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 行程详情
 */
public interface ITripDetailPresenter extends IBasePresenter {

    void tripDetail(String orderId);
}
