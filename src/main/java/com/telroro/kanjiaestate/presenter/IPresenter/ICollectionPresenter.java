package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

import java.util.List;

public interface ICollectionPresenter extends IBasePresenter {

    /**
     * colllection takes no arguments; favorite pages through the given uids.
     */
    void colllection();

    void favorite(List<String> uids, int currentPage);
}
