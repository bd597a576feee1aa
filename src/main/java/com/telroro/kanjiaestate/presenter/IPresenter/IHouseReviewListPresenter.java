package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IHouseReviewListPresenter extends IBasePresenter {

    /**
     * The review list is paged per employeeId; consultLike takes an id plus type.
     */
    void consultantDetailTabList(String employeeId, int page);
    void consultLike(String id, int type);
}
