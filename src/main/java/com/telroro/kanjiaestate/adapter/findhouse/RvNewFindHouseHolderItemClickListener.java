/*
 * Ties an item's position and EastateInfo to a click listener for an RvNewFindHouseHolder. A click
 * passes the stored pair and the view to onHouseItemClick, then reports the click to analytics.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.view.View;

import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class RvNewFindHouseHolderItemClickListener implements View.OnClickListener {
    private final SearchEastateListAdapter.RvNewFindHouseHolder holder;
    /**
     * Fixed at construction, so it stays the position from when the listener was attached, even if
     * the list changes later.
     */
    private final int position;
    private final SearchEastateResponse.EastateInfo info;

    RvNewFindHouseHolderItemClickListener(SearchEastateListAdapter.RvNewFindHouseHolder holder,
                                          int position, SearchEastateResponse.EastateInfo info) {
        this.holder = holder;
        this.position = position;
        this.info = info;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Handler before tracking: if it throws, no analytics event is sent.
        holder.onHouseItemClick(position, info, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
