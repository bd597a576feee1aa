/*
 * Binds each view field of a TripDetailHouseCardAdapter.TripDetailViewHolder to the matching child
 * of an inflated item view, and later clears those fields again. The constructor looks up every
 * field once, and unbind nulls the same fields. Unbind may run only once per binding, so the two
 * must be called in that order.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class TripDetailHouseCardAdapter$TripDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private TripDetailHouseCardAdapter.TripDetailViewHolder target;

  @UiThread
  public TripDetailHouseCardAdapter$TripDetailViewHolder_ViewBinding(TripDetailHouseCardAdapter.TripDetailViewHolder target,
      View source) {
    this.target = target;

    // Each lookup by id throws an exception naming the quoted field if the view is absent or of
    // another type, so the layout must contain all fifteen ids.
    target.ivCommentMiddle = Utils.findRequiredViewAsType(source, R.id.iv_comment_middle, "field 'ivCommentMiddle'", ImageView.class);
    target.ivTopOval = Utils.findRequiredViewAsType(source, R.id.iv_top_oval, "field 'ivTopOval'", ImageView.class);
    target.ivBelowOval = Utils.findRequiredViewAsType(source, R.id.iv_below_oval, "field 'ivBelowOval'", ImageView.class);
    target.rlTripDetailLine = Utils.findRequiredViewAsType(source, R.id.rl_trip_detail_line, "field 'rlTripDetailLine'", RelativeLayout.class);
    target.tvTripDetailData = Utils.findRequiredViewAsType(source, R.id.tv_trip_detail_data, "field 'tvTripDetailData'", TextView.class);
    target.tvTripDetailCar = Utils.findRequiredViewAsType(source, R.id.tv_trip_detail_car, "field 'tvTripDetailCar'", TextView.class);
    target.tvTripDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_trip_detail_status, "field 'tvTripDetailStatus'", TextView.class);
    target.tvTripDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_trip_detail_address, "field 'tvTripDetailAddress'", TextView.class);
    target.tvTripDetailConsult = Utils.findRequiredViewAsType(source, R.id.tv_trip_detail_consult, "field 'tvTripDetailConsult'", TextView.class);
    target.ivTripDetailCall = Utils.findRequiredViewAsType(source, R.id.iv_trip_detail_call, "field 'ivTripDetailCall'", ImageView.class);
    target.ivTripDetailChart = Utils.findRequiredViewAsType(source, R.id.iv_trip_detail_chart, "field 'ivTripDetailChart'", ImageView.class);
    target.rvTripDetailCard = Utils.findRequiredViewAsType(source, R.id.rv_trip_detail_card, "field 'rvTripDetailCard'", RecyclerView.class);
    target.rlTripDetailHouse = Utils.findRequiredViewAsType(source, R.id.rl_trip_detail_house, "field 'rlTripDetailHouse'", RelativeLayout.class);
    // This field is kept as a plain View, so no cast is made and any view type with this id is
    // accepted.
    target.vTripComment = Utils.findRequiredView(source, R.id.v_trip_comment, "field 'vTripComment'");
    target.tvTripComment = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment, "field 'tvTripComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripDetailHouseCardAdapter.TripDetailViewHolder target = this.target;
    // A second call lands here because the first call cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so that the binding holds no reference to the holder
    // afterwards.
    this.target = null;

    // Dropping the view references lets the holder outlive its views without keeping them in
    // memory; the holder must not touch these fields after unbind.
    target.ivCommentMiddle = null;
    target.ivTopOval = null;
    target.ivBelowOval = null;
    target.rlTripDetailLine = null;
    target.tvTripDetailData = null;
    target.tvTripDetailCar = null;
    target.tvTripDetailStatus = null;
    target.tvTripDetailAddress = null;
    target.tvTripDetailConsult = null;
    target.ivTripDetailCall = null;
    target.ivTripDetailChart = null;
    target.rvTripDetailCard = null;
    target.rlTripDetailHouse = null;
    target.vTripComment = null;
    target.tvTripComment = null;
  }
}
