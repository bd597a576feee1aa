package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 提问
 */

public interface IQuestionPresenter extends IBasePresenter {

    /**
     * question sends subject and content along with an int count.
     */
    void question(String hid,String subject,String content,int count);
    void questionLike(String qid,int type);
}
