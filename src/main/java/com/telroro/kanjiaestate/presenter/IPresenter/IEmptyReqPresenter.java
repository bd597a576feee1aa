/*
 * Presenter contract adding one request method that takes no arguments.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 空白界面
 */

public interface IEmptyReqPresenter extends IBasePresenter {

    void emptyReq();
}
