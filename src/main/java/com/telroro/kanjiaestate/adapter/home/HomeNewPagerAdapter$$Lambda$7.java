/*
 * Click listener that stores an adapter, a BaseViewHolder and a GlobalHouseEntity; each click
 * forwards the holder, the house entity and the clicked view to
 * _lambda$initRecommendList$7$HomeNewPagerAdapter and then records the click for analytics.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$7 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;
  private final BaseViewHolder arg$2;
  private final GlobalHouseEntity arg$3;

  HomeNewPagerAdapter$$Lambda$7(HomeNewPagerAdapter adapter, BaseViewHolder holder, GlobalHouseEntity houseEntity) {
    this.arg$1 = adapter;
    this.arg$2 = holder;
    this.arg$3 = houseEntity;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    // The argument order follows the constructor: holder, then entity, then view.
    this.arg$1._lambda$initRecommendList$7$HomeNewPagerAdapter(this.arg$2, this.arg$3, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
