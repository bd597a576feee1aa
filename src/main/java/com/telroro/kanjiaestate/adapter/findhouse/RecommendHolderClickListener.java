/*
 * Forwards a click on a recommendation view to the RecommendHolder and employee stored when the
 * listener was built, then reports the click to the Sensors Data analytics helper.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.view.View;

import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class RecommendHolderClickListener implements View.OnClickListener {
    private final SearchEastateListAdapter.RecommendHolder holder;
    private final SearchEastateResponse.OrderEmployee employee;

    RecommendHolderClickListener(SearchEastateListAdapter.RecommendHolder holder,
                                 SearchEastateResponse.OrderEmployee employee) {
        this.holder = holder;
        this.employee = employee;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The holder's handler runs first, so if it throws, the click is not tracked.
        holder.onRecommendClick(employee, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
