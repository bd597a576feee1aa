package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * Presenter contract the view calls to request a service list by type.
 */
public interface IServiceListPresenter extends IBasePresenter{
    void serviceList(int type);
}
