/*
 * Click listener for an adapter and a BaseViewHolder: each click forwards the holder and the
 * clicked view to _lambda$convert$2$HomeNewPagerAdapter, and only then calls
 * SensorsDataAutoTrackHelper.trackViewOnClick on that view.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$2 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;
  private final BaseViewHolder arg$2;

  /**
   * The same holder instance is passed on every click from this listener.
   */
  HomeNewPagerAdapter$$Lambda$2(HomeNewPagerAdapter adapter, BaseViewHolder holder) {
    this.arg$1 = adapter;
    this.arg$2 = holder;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.arg$1._lambda$convert$2$HomeNewPagerAdapter(this.arg$2, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
