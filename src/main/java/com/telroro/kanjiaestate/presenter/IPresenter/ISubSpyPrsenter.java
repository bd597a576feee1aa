/*
 * Presenter contract loading subscribed spies page by page and changing a subscription's status.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface ISubSpyPrsenter extends IBasePresenter {
    void subSpy(int page);

    void subscribe(String id, int type, int status);
}
