package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IConsultPresenter extends IBasePresenter {

    /**
     * Pages are requested by number; subscribe passes an id, a type and the subscribe state.
     */
    void requestConsultData(int page);
    void subscribe(String id,int type,int isSubscribe);
}
