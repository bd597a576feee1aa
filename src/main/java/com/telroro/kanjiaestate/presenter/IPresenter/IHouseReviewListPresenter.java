package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IHouseReviewListPresenter extends IBasePresenter {

    /**
     * The review list is paged per uid; consultLike takes a uid plus type.
     */
    void consultantDetailTabList(String uid, int currentPage);
    void consultLike(String uid, int type);
}
