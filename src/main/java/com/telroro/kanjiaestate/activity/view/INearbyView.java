/*
 * Nearby buildings arrive as NearbyBuildingInfoRes; requestFail(String) has the same signature as
 * in IQADetailView.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.NearbyBuildingInfoRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the nearby request.
 */
public interface INearbyView extends IBaseView {
    void requestSuccess(NearbyBuildingInfoRes nearbyBuildingInfoRes);
    void requestFail(String msg);
}
