package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 问答
 */

public interface IQADetailPresenter extends IBasePresenter {

    /**
     * The QA detail needs both uid and qid.
     */
    void getQADetail(String uid, String qid);

    void questionLike(String qid,int type);
}
