package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IBuildDetailPresenter extends IBasePresenter{

    /**
     * The building detail request is keyed by the project id.
     */
    void buildDetail(String projectId);
}
