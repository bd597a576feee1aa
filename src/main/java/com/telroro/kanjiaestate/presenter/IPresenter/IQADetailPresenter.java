package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 问答
 */

public interface IQADetailPresenter extends IBasePresenter {

    /**
     * The QA detail needs both questionId and projectId.
     */
    void getQADetail(String questionId, String projectId);

    void questionLike(String qid,int type);
}
