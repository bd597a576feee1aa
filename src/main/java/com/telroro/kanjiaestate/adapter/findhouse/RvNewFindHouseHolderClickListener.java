/*
 * A single shared, stateless listener sends every click to the static
 * RvNewFindHouseHolder.onItemClick with only the view, then tracks it in analytics.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class RvNewFindHouseHolderClickListener implements View.OnClickListener {
    static final View.OnClickListener INSTANCE = new RvNewFindHouseHolderClickListener();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private RvNewFindHouseHolderClickListener() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SearchEastateListAdapter.RvNewFindHouseHolder.onItemClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
