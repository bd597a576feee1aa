/*
 * Click listener that remembers an adapter and a BaseViewHolder; each click sends the holder and
 * the clicked view to _lambda$initNewHouseSignData$13$HomeNewPagerAdapter, then logs the click
 * with SensorsDataAutoTrackHelper.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$11 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;
  private final BaseViewHolder arg$2;

  /**
   * The holder is captured once here, so every click refers to this same holder object.
   */
  HomeNewPagerAdapter$$Lambda$11(HomeNewPagerAdapter adapter, BaseViewHolder holder) {
    this.arg$1 = adapter;
    this.arg$2 = holder;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.arg$1._lambda$initNewHouseSignData$13$HomeNewPagerAdapter(this.arg$2, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
