/*
 * Presenter contract for paged spy details, liking a comment by status, and setting a
 * subscription's status.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface ISpyInfoPresenter extends IBasePresenter {

    void querySpyDetail(int spyId, int page);

    void messageLike(String commentId, int status);

    void subscribe(String objId, int subType, int status);
}
