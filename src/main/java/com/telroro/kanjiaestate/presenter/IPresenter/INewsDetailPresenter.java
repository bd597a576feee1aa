package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 新闻详情
 */

public interface INewsDetailPresenter extends IBasePresenter {

    /**
     * News detail is paged per nid.
     */
    void newsDetailReq(String nid, int currentPage);
}
