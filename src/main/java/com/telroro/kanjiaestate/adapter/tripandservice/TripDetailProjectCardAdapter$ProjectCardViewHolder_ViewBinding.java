/*
 * Connects each view field of the project card holder to its view in the card layout, and later
 * clears those fields again. The constructor looks up every id under the given root view and casts
 * it, failing at once when a view is missing or has another type. unbind is meant to run at most
 * once after that: it drops the holder reference first, so a second call finds no target and
 * throws.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

public class TripDetailProjectCardAdapter$ProjectCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind so a repeated unbind can be
   * detected.
   */
  private TripDetailProjectCardAdapter.ProjectCardViewHolder target;

  @UiThread
  public TripDetailProjectCardAdapter$ProjectCardViewHolder_ViewBinding(TripDetailProjectCardAdapter.ProjectCardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches below source for the id and casts the view to the given class; the
    // quoted field name only appears in the error raised when the view is absent or has another
    // type.
    target.ivHousePic = Utils.findRequiredViewAsType(source, R.id.iv_house_pic, "field 'ivHousePic'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseAdress = Utils.findRequiredViewAsType(source, R.id.tv_house_adress, "field 'tvHouseAdress'", TextView.class);
    target.tvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'tvHouseAcreage'", TextView.class);
    target.tvHouseExpensiveTag = Utils.findRequiredViewAsType(source, R.id.tv_house_expensive_tag, "field 'tvHouseExpensiveTag'", TextView.class);
    // The layout must declare ft_tags as a FlowTagLayout, or this cast fails when the card is
    // created.
    target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
    target.tvHouseBelowContent = Utils.findRequiredViewAsType(source, R.id.tv_house_below_content, "field 'tvHouseBelowContent'", TextView.class);
    target.tvHouseBelowTime = Utils.findRequiredViewAsType(source, R.id.tv_house_below_time, "field 'tvHouseBelowTime'", TextView.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LinearLayout.class);
    target.rlHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_house_bg, "field 'rlHouseBg'", RelativeLayout.class);
    target.tvStatusTripCard = Utils.findRequiredViewAsType(source, R.id.tv_status_trip_card, "field 'tvStatusTripCard'", TextView.class);
  }

  /**
   * Sets every view field of the holder to null so this binding no longer keeps the card's views
   * reachable through it.
   */
  @Override
  @CallSuper
  public void unbind() {
    TripDetailProjectCardAdapter.ProjectCardViewHolder target = this.target;
    // Reached on a second call, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding gives up its holder reference even though the
    // holder object itself lives on.
    this.target = null;

    target.ivHousePic = null;
    target.tvHouseName = null;
    target.tvHouseState = null;
    target.tvHousePrice = null;
    target.tvHouseAdress = null;
    target.tvHouseAcreage = null;
    target.tvHouseExpensiveTag = null;
    target.ftTags = null;
    target.tvHouseBelowContent = null;
    target.tvHouseBelowTime = null;
    target.llBelowBg = null;
    target.rlHouseBg = null;
    target.tvStatusTripCard = null;
  }
}
