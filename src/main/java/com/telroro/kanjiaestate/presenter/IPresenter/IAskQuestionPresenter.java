package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IAskQuestionPresenter extends IBasePresenter{

    /**
     * ask also carries the mobile and the question; askQuestion sends only the two ids.
     */
    void ask(String employeeId, String mobile, String question, String projectId);

    void askQuestion(String employeeId, String projectId);
}
