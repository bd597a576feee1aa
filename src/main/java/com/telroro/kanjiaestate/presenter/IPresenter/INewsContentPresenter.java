package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface INewsContentPresenter extends IBasePresenter {

    /**
     * Content is keyed by nid; save takes the fetched response.
     */
    void newsContent(String nid);
    void save(NewsContentResponse newsContentResponse);
}
