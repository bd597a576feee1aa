package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IConsultPresenter extends IBasePresenter {

    /**
     * Pages are requested by number; subscribe also passes the list position.
     */
    void requestConsultData(int page);
    void subscribe(String uid,int position,int subscribe);
}
