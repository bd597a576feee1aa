package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the trip deatail request.
 */
public interface ITripDeatailView extends IBaseView {
    void tripDetailSuccess(TripDetailRes tripDetailRes);
    void tripDetailFail(String msg);
}
