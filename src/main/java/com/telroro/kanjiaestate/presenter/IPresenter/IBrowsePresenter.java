package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IBrowsePresenter extends IBasePresenter{

    /**
     * Takes the browse entrance type.
     */
    void browse(String type);
}
