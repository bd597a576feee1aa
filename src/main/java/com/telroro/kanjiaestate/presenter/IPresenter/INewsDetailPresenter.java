package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 新闻详情
 */

public interface INewsDetailPresenter extends IBasePresenter {

    /**
     * News detail is requested by newsId and type.
     */
    void newsDetailReq(String newsId, int type);
}
