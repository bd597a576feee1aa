package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IMessageLoopPresenter extends IBasePresenter {

    /**
     * messageTime, type, tag and page go to the model; showLoading only controls the indicator.
     */
    void messageLoop(String messageTime, int type,boolean showLoading,String tag,int page);
    void messageLike(String id,int status);
    void subscribe(String objId,int subType,int status);
}
