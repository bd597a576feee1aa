/*
 * Presenter contract adding one query method that takes no arguments.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 浏览记录
 */

public interface ILookHistoryPresent extends IBasePresenter {

    void queryLookHistory();
}
