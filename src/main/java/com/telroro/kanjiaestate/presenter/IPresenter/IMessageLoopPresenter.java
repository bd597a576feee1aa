package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IMessageLoopPresenter extends IBasePresenter {

    /**
     * Paging mixes oldMaxTimeStamp with currentPage; loadlist and state are passed through.
     */
    void messageLoop(String uid, int oldMaxTimeStamp,boolean loadlist,String state,int currentPage);
    void messageLike(String mid,int type);
    void subscribe(String uid,int position,int subscribe);
}
