package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface INewsContentPresenter extends IBasePresenter {

    /**
     * Content is keyed by projectId; save takes the fetched response.
     */
    void newsContent(String projectId);
    void save(NewsContentResponse newsContentResponse);
}
