package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 服务详情
 */

public interface IServiceDetailPresenter extends IBasePresenter {

    /**
     * The detail is looked up by order id.
     */
    void serviceDetail(String orderId);
}
