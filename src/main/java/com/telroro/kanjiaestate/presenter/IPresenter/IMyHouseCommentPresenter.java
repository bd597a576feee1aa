/*
 * Presenter contract adding one request method that takes the current page number.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 我的点评
 */

public interface IMyHouseCommentPresenter extends IBasePresenter {

    void myHouseCommentReq(int currentPage);
}
