/*
 * Click listener capturing an adapter, a BaseViewHolder and a
 * HomeNewFragmentListDataEntity.projectListSloganInfo. Each click passes the holder, the slogan
 * info and the clicked view to _lambda$convert$6$HomeNewPagerAdapter, then records the click with
 * SensorsDataAutoTrackHelper.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$6 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;
  private final BaseViewHolder arg$2;
  private final HomeNewFragmentListDataEntity.projectListSloganInfo arg$3;

  /**
   * The slogan info is bound at construction, so a click uses the object given here rather than
   * one looked up later.
   */
  HomeNewPagerAdapter$$Lambda$6(HomeNewPagerAdapter adapter, BaseViewHolder holder, HomeNewFragmentListDataEntity.projectListSloganInfo sloganInfo) {
    this.arg$1 = adapter;
    this.arg$2 = holder;
    this.arg$3 = sloganInfo;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.arg$1._lambda$convert$6$HomeNewPagerAdapter(this.arg$2, this.arg$3, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
