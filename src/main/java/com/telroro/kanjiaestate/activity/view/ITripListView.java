/*
 * Trip list results arrive as TripListRes; failure passes only a message string.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for the paged trip list.
 */
public interface ITripListView extends IBaseView {
    void tripListSuccess(TripListRes res);
    void tripListFail(String msg);
}
