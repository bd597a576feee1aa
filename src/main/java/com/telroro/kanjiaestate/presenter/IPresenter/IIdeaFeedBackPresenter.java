package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IIdeaFeedBackPresenter extends IBasePresenter {

    /**
     * Feedback sends the mobile and the content, and three int codes: objId, type and source.
     */
    void ideaFeedBack(String mobile, String content, int objId, int type,int source);
}
