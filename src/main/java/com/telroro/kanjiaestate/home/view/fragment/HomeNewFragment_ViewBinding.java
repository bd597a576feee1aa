/*
 * Finds sixteen required views in HomeNewFragment's layout and assigns them to its fields. Unlike
 * the other bindings, it attaches no click listeners, so it keeps no view references of its own.
 * unbind nulls the same sixteen fields and throws if called a second time.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.HomeTitleNoticeView;
import com.telroro.kanjiaestate.widget.view.TwoLevelHeaderView;
import com.telroro.kanjiaestate.widget.view.TwoLevelImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing or the view has the wrong type,
   * and its message names the field.
   */
  @UiThread
  public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
    this.target = target;

    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'mRecycleView'", RecyclerView.class);
    // The refresh layout, header and floor views are bound one after another from three separate
    // ids.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TwoLevelHeaderView.class);
    // The field name floor differs from its id, secondfloor, so renaming either one needs this
    // line updated.
    target.floor = Utils.findRequiredViewAsType(source, R.id.secondfloor, "field 'floor'", TwoLevelImageView.class);
    target.tvFloorTip = Utils.findRequiredViewAsType(source, R.id.tv_floor_tip, "field 'tvFloorTip'", TextView.class);
    target.ivHomeToUp = Utils.findRequiredViewAsType(source, R.id.iv_home_to_up, "field 'ivHomeToUp'", ImageView.class);
    target.btAgainLoad = Utils.findRequiredViewAsType(source, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    // The location, search bar and title bar containers are all bound as ConstraintLayout.
    // Changing their type in the layout makes this cast fail.
    target.clLocationLeft = Utils.findRequiredViewAsType(source, R.id.cl_location_left, "field 'clLocationLeft'", ConstraintLayout.class);
    target.clSearchBar = Utils.findRequiredViewAsType(source, R.id.cl_search_bar, "field 'clSearchBar'", ConstraintLayout.class);
    target.tvLocationLeft = Utils.findRequiredViewAsType(source, R.id.tv_location_left, "field 'tvLocationLeft'", TextView.class);
    target.ivLocationIconLeft = Utils.findRequiredViewAsType(source, R.id.iv_location_icon_left, "field 'ivLocationIconLeft'", ImageView.class);
    target.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);
    target.tvSearchBar = Utils.findRequiredViewAsType(source, R.id.tv_search_bar, "field 'tvSearchBar'", TextView.class);
    // The notice view is bound by the id view_home_title_notice to the custom HomeTitleNoticeView
    // type.
    target.homeTitleNoticeView = Utils.findRequiredViewAsType(source, R.id.view_home_title_notice, "field 'homeTitleNoticeView'", HomeTitleNoticeView.class);
    target.ivVideoEntry = Utils.findRequiredViewAsType(source, R.id.iv_video_entry, "field 'ivVideoEntry'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment drops every view reference. No listeners need removing
    // because none were set.
    target.llNoNet = null;
    target.mRecycleView = null;
    target.refresh = null;
    target.header = null;
    target.floor = null;
    target.tvFloorTip = null;
    target.ivHomeToUp = null;
    target.btAgainLoad = null;
    target.clLocationLeft = null;
    target.clSearchBar = null;
    target.tvLocationLeft = null;
    target.ivLocationIconLeft = null;
    target.clTitleBar = null;
    target.tvSearchBar = null;
    target.homeTitleNoticeView = null;
    target.ivVideoEntry = null;
  }
}
