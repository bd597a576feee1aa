/*
 * Presenter contract adding one request method keyed by an area id string.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IAreaDealPresenter extends IBasePresenter{
    void getAreaDealData(String areaId);
}
