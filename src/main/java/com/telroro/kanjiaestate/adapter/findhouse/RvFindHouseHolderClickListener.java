/*
 * A single shared, stateless listener sends every click to the static
 * RvFindHouseHolder.onHouseClick with only the clicked view, then tracks it in analytics.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class RvFindHouseHolderClickListener implements View.OnClickListener {
    static final View.OnClickListener INSTANCE = new RvFindHouseHolderClickListener();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private RvFindHouseHolderClickListener() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SearchEastateListAdapter.RvFindHouseHolder.onHouseClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
