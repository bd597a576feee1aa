package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the trip list request.
 */
public interface ITripListView extends IBaseView {
    void tripListSuccess(TripListRes tripListRes);
    void tripListFail(String msg);
}
