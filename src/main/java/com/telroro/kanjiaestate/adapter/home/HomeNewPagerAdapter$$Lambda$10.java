/*
 * Click listener holding only the adapter; each click calls
 * _lambda$initNewHouseSignData$12$HomeNewPagerAdapter with the clicked view and then records the
 * view click for analytics.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$10 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;

  HomeNewPagerAdapter$$Lambda$10(HomeNewPagerAdapter adapter) {
    this.arg$1 = adapter;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.arg$1._lambda$initNewHouseSignData$12$HomeNewPagerAdapter(view);
    // Tracking comes second, after the adapter has handled the click.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
