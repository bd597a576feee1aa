/*
 * Sends a click on the slogan view to the RvProjectListSlogan's onSloganClick with only the view,
 * then tracks the click in analytics.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class RvProjectListSloganClickListener implements View.OnClickListener {
    private final SearchEastateListAdapter.RvProjectListSlogan slogan;

    RvProjectListSloganClickListener(SearchEastateListAdapter.RvProjectListSlogan slogan) {
        // Kept for the listener's lifetime and used on every click.
        this.slogan = slogan;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        slogan.onSloganClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
