/*
 * Keeps just the adapter; each click calls _lambda$convert$3$HomeNewPagerAdapter with the clicked
 * view, then records the click through the Sensors tracking helper.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$3 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;

  HomeNewPagerAdapter$$Lambda$3(HomeNewPagerAdapter adapter) {
    this.arg$1 = adapter;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.arg$1._lambda$convert$3$HomeNewPagerAdapter(view);
    // Runs after the adapter call.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
