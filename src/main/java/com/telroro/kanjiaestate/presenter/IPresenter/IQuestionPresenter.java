package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 提问
 */

public interface IQuestionPresenter extends IBasePresenter {

    /**
     * question sends a keyword, the project id and a type along with the page.
     */
    void question(String keyword,String projectId,String type,int page);
    void questionLike(String qid,int type);
}
