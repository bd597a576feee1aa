/*
 * Click listener holding an adapter, a LinearLayout, a HomeNewFragmentEntity.JingangInfoB, an int
 * index and a raw List; every click forwards the layout, info, index, list and clicked view to
 * _lambda$jingangB$11$HomeNewPagerAdapter, then reports the click via SensorsDataAutoTrackHelper.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;
import android.widget.LinearLayout;

import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$9 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;
  private final LinearLayout arg$2;
  private final HomeNewFragmentEntity.JingangInfoB arg$3;
  private final int arg$4;
  private final List arg$5;

  /**
   * All five values are kept as given, and the index cannot change after construction.
   */
  HomeNewPagerAdapter$$Lambda$9(HomeNewPagerAdapter adapter, LinearLayout layout, HomeNewFragmentEntity.JingangInfoB jingangInfo, int index, List list) {
    this.arg$1 = adapter;
    this.arg$2 = layout;
    this.arg$3 = jingangInfo;
    this.arg$4 = index;
    this.arg$5 = list;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.arg$1._lambda$jingangB$11$HomeNewPagerAdapter(this.arg$2, this.arg$3, this.arg$4, this.arg$5, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
