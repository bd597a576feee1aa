/*
 * Click listener carrying an adapter, a raw List and an int index; each click hands the list, the
 * index and the clicked view to _lambda$initAreaAvgPriceList$15$HomeNewPagerAdapter, then records
 * the click.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$13 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;
  private final List arg$2;
  private final int arg$3;

  HomeNewPagerAdapter$$Lambda$13(HomeNewPagerAdapter adapter, List list, int index) {
    this.arg$1 = adapter;
    this.arg$2 = list;
    // The index is fixed at construction and cannot change afterwards.
    this.arg$3 = index;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.arg$1._lambda$initAreaAvgPriceList$15$HomeNewPagerAdapter(this.arg$2, this.arg$3, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
