/*
 * Presenter contract adding one list request that takes the current page number.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IHeadLineListReqPresenter extends IBasePresenter {

    void headLineListReq(int currentPage);
}
