package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IConsultantQaListPresenter extends IBasePresenter{

    /**
     * The QA list is paged per employeeId; questionLike is keyed by qid plus type.
     */
    void consultantDetailTabList(String employeeId,int page);

    void questionLike(String qid,int type);
}
