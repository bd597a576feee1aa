/*
 * Query results arrive as QueryRes; querySuccess differs from ILookHouseHistToryView's only by
 * parameter type.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.QueryRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the query request.
 */
public interface IQueryView extends IBaseView {
    void querySuccess(QueryRes queryRes);
    void queryFail(String msg);
}
