package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

import java.util.List;

public interface ICollectionPresenter extends IBasePresenter {

    /**
     * colllection takes no arguments; favorite sends one type for all the given projectIds.
     */
    void colllection();

    void favorite(List<String> projectIds, int type);
}
