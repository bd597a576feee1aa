/*
 * Click listener that captures an adapter, a LinearLayout, a HomeNewFragmentEntity.JingangInfoA,
 * an int index and a raw List. On each click it calls _lambda$jingangA$9$HomeNewPagerAdapter with
 * the layout, the info, the index, the list and the clicked view, in that order, and afterwards
 * records the click.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;
import android.widget.LinearLayout;

import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$8 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;
  private final LinearLayout arg$2;
  private final HomeNewFragmentEntity.JingangInfoA arg$3;
  private final int arg$4;
  private final List arg$5;

  HomeNewPagerAdapter$$Lambda$8(HomeNewPagerAdapter adapter, LinearLayout layout, HomeNewFragmentEntity.JingangInfoA jingangInfo, int index, List list) {
    this.arg$1 = adapter;
    this.arg$2 = layout;
    this.arg$3 = jingangInfo;
    // The index is stored as a primitive and is fixed at construction.
    this.arg$4 = index;
    this.arg$5 = list;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.arg$1._lambda$jingangA$9$HomeNewPagerAdapter(this.arg$2, this.arg$3, this.arg$4, this.arg$5, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
