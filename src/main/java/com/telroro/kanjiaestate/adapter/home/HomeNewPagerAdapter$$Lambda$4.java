/*
 * Holds a single adapter reference and, on every click, invokes
 * _lambda$convert$4$HomeNewPagerAdapter with the clicked view before reporting that view click for
 * analytics.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$4 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;

  HomeNewPagerAdapter$$Lambda$4(HomeNewPagerAdapter adapter) {
    this.arg$1 = adapter;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    // Only the view is passed; no per-item data is captured.
    this.arg$1._lambda$convert$4$HomeNewPagerAdapter(view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
