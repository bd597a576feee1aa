/*
 * Trip detail arrives as TripDetailRes on success; failure passes only a message string.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for one trip's detail.
 */
public interface ITripDeatailView extends IBaseView {
    void tripDetailSuccess(TripDetailRes res);
    void tripDetailFail(String msg);
}
