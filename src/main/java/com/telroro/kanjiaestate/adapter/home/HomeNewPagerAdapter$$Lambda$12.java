/*
 * Stores an adapter and a holder; each click calls
 * _lambda$initNewHouseSignData$14$HomeNewPagerAdapter with that holder and the clicked view before
 * recording the click for analytics.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$12 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;
  private final BaseViewHolder arg$2;

  HomeNewPagerAdapter$$Lambda$12(HomeNewPagerAdapter adapter, BaseViewHolder holder) {
    this.arg$1 = adapter;
    this.arg$2 = holder;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    // The adapter call goes first; the analytics call only runs if it returns without throwing.
    this.arg$1._lambda$initNewHouseSignData$14$HomeNewPagerAdapter(this.arg$2, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
