package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IAskQuestionPresenter extends IBasePresenter{

    /**
     * ask also carries phone and full name; askQuestion sends only hid and content.
     */
    void ask(String hid, String content, String phone, String fullname);

    void askQuestion(String hid, String content);
}
