/*
 * Holds only the adapter; every click calls _lambda$initHouseSpot$16$HomeNewPagerAdapter with the
 * clicked view and then reports that view to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$14 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;

  HomeNewPagerAdapter$$Lambda$14(HomeNewPagerAdapter adapter) {
    // No other state is kept here.
    this.arg$1 = adapter;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.arg$1._lambda$initHouseSpot$16$HomeNewPagerAdapter(view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
