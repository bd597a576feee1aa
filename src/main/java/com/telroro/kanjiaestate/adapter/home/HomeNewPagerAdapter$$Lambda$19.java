/*
 * Click listener that bundles an adapter, a raw List, an int index, an ImageView and a
 * HomeNewFragmentEntity.FreeInfo captured at construction. Each click passes the four captured
 * values and the clicked view, in that order, to _lambda$createChildView$21$HomeNewPagerAdapter
 * and then records the click for analytics.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;
import android.widget.ImageView;

import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$19 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;
  private final List arg$2;
  private final int arg$3;
  private final ImageView arg$4;
  private final HomeNewFragmentEntity.FreeInfo arg$5;

  /**
   * References are stored as given; the list and the FreeInfo are not copied.
   */
  HomeNewPagerAdapter$$Lambda$19(HomeNewPagerAdapter adapter, List list, int index, ImageView imageView, HomeNewFragmentEntity.FreeInfo freeInfo) {
    this.arg$1 = adapter;
    this.arg$2 = list;
    this.arg$3 = index;
    this.arg$4 = imageView;
    this.arg$5 = freeInfo;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.arg$1._lambda$createChildView$21$HomeNewPagerAdapter(this.arg$2, this.arg$3, this.arg$4, this.arg$5, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
