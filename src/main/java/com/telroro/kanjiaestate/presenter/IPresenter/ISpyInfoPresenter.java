package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * Presenter contract for spy detail, likes and subscriptions.
 */
public interface ISpyInfoPresenter extends IBasePresenter {

    void querySpyDetail(int spyId, int subType);

    void messageLike(String type, int objId);

    void subscribe(String msg, int type, int subType);
}
