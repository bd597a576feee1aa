/*
 * On each click, forwards the holder given at construction plus the clicked view to the adapter's
 * _lambda$convert$1$HomeNewPagerAdapter and afterwards records the click through
 * SensorsDataAutoTrackHelper.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$1 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;
  private final BaseViewHolder arg$2;

  /**
   * Both references are stored as given; the same holder is used for every later click.
   */
  HomeNewPagerAdapter$$Lambda$1(HomeNewPagerAdapter adapter, BaseViewHolder holder) {
    this.arg$1 = adapter;
    this.arg$2 = holder;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.arg$1._lambda$convert$1$HomeNewPagerAdapter(this.arg$2, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
