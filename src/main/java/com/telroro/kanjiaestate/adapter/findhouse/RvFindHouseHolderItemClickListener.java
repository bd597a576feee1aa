/*
 * Ties one house list item's position and data to a click listener. A click calls the
 * RvFindHouseHolder's onHouseItemClick with that stored pair and the view, then reports the click
 * to analytics.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.view.View;

import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class RvFindHouseHolderItemClickListener implements View.OnClickListener {
    private final SearchEastateListAdapter.RvFindHouseHolder holder;
    /**
     * Stored when the listener is created and never updated, so it is the adapter position at bind
     * time.
     */
    private final int position;
    private final SearchEastateResponse.EastateInfo info;

    RvFindHouseHolderItemClickListener(SearchEastateListAdapter.RvFindHouseHolder holder,
                                       int position, SearchEastateResponse.EastateInfo info) {
        this.holder = holder;
        this.position = position;
        this.info = info;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Handler before tracking: an exception here skips the analytics call.
        holder.onHouseItemClick(position, info, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
