package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface ISeeHouseRecordListPresenter extends IBasePresenter {

    /**
     * The record list is paged per employeeId.
     */
    void consultantDetailTabList(String employeeId, int page);
}
