/*
 * Connects a TripCardViewHolder to its card layout. The constructor finds the picture, house name,
 * status and background views in the item view and stores them in the holder's fields, and unbind
 * clears those fields again; setData needs the constructor to have run first.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class TripListCardAdapter$TripCardViewHolder_ViewBinding implements Unbinder {
  private TripListCardAdapter.TripCardViewHolder target;

  @UiThread
  public TripListCardAdapter$TripCardViewHolder_ViewBinding(TripListCardAdapter.TripCardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so it throws if the layout has no view with this ID or if the view
    // is not of the given class.
    target.ivTripCardPic = Utils.findRequiredViewAsType(source, R.id.iv_trip_card_pic, "field 'ivTripCardPic'", ImageView.class);
    target.tvTripCardHouseName = Utils.findRequiredViewAsType(source, R.id.tv_trip_card_house_name, "field 'tvTripCardHouseName'", TextView.class);
    target.tvStatusTripCard = Utils.findRequiredViewAsType(source, R.id.tv_status_trip_card, "field 'tvStatusTripCard'", TextView.class);
    target.rlTripCardBg = Utils.findRequiredViewAsType(source, R.id.rl_trip_card_bg, "field 'rlTripCardBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripListCardAdapter.TripCardViewHolder target = this.target;
    // A second unbind call finds the target already cleared and throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTripCardPic = null;
    target.tvTripCardHouseName = null;
    target.tvStatusTripCard = null;
    target.rlTripCardBg = null;
  }
}
