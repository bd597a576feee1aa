package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IIdeaFeedBackPresenter extends IBasePresenter {

    /**
     * Feedback sends content, contact, and three int codes: type, page_type and feedback_source.
     */
    void ideaFeedBack(String content, String contact, int type, int page_type,int feedback_source);
}
