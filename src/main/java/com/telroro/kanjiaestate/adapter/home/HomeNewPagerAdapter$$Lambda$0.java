/*
 * Click listener that keeps one HomeNewPagerAdapter and one BaseViewHolder from construction and,
 * on every click, passes that holder and the clicked view to the adapter's
 * _lambda$convert$0$HomeNewPagerAdapter, then reports the click.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class HomeNewPagerAdapter$$Lambda$0 implements View.OnClickListener {
  private final HomeNewPagerAdapter arg$1;
  private final BaseViewHolder arg$2;

  HomeNewPagerAdapter$$Lambda$0(HomeNewPagerAdapter adapter, BaseViewHolder holder) {
    this.arg$1 = adapter;
    this.arg$2 = holder;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this.arg$1._lambda$convert$0$HomeNewPagerAdapter(this.arg$2, view);
    // Runs only after the adapter call returns normally.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
