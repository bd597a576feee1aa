package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IBrowsePresenter extends IBasePresenter{

    /**
     * Takes one building id, hid, per call.
     */
    void browse(String hid);
}
