/*
 * Sends a click on a label view to the RvNewFindHouseHolder this listener was created for, through
 * onLabelClick with only the view, then reports the click to analytics.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class RvNewFindHouseHolderLabelClickListener implements View.OnClickListener {
    private final SearchEastateListAdapter.RvNewFindHouseHolder holder;

    RvNewFindHouseHolderLabelClickListener(SearchEastateListAdapter.RvNewFindHouseHolder holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // No item data is passed, only the view.
        holder.onLabelClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
