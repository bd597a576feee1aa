package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * Presenter contract the view calls to request one page of the service list.
 */
public interface IServiceListPresenter extends IBasePresenter{
    void serviceList(int page);
}
