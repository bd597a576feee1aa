/*
 * Presenter contract adding one request method keyed by a bid string.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IHouseSynopsisPresenter extends IBasePresenter{

    void houseSynopsisReq(String bid);
}
