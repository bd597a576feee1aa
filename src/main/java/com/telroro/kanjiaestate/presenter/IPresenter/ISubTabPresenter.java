/*
 * Presenter contract the view calls to load the subscription tabs.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface ISubTabPresenter extends IBasePresenter {
    void subTab();
}
