/*
 * Presenter contract pairing a no-argument query with a save that takes a QueryRes.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.QueryRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 提问
 */

public interface IQueryPresenter extends IBasePresenter {

    void query();
    void save(QueryRes queryRes);
}
