/*
 * Sends a click on a project banner to the RvProjectListSlogan's onBannerClick with the
 * ProjectBanner stored at construction. It then records the click with the Sensors Data helper.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.view.View;

import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class RvProjectListSloganBannerClickListener implements View.OnClickListener {
    private final SearchEastateListAdapter.RvProjectListSlogan slogan;
    /**
     * One banner per listener, so each banner view needs its own instance.
     */
    private final SearchEastateResponse.ProjectBanner banner;

    RvProjectListSloganBannerClickListener(SearchEastateListAdapter.RvProjectListSlogan slogan,
                                           SearchEastateResponse.ProjectBanner banner) {
        this.slogan = slogan;
        this.banner = banner;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Runs before tracking, so a throwing handler leaves the click untracked.
        slogan.onBannerClick(banner, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
