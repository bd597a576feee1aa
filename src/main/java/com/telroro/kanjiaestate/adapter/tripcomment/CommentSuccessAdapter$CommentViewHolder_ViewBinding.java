/*
 * Connects a CommentViewHolder to its project card layout. The constructor looks up every
 * annotated view of the holder in the item view and stores each one in its field. unbind nulls
 * those fields and drops the holder. CommentSuccessAdapter's setData relies on all of them being
 * set.
 */
package com.telroro.kanjiaestate.adapter.tripcomment;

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

public class CommentSuccessAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private CommentSuccessAdapter.CommentViewHolder target;

  @UiThread
  public CommentSuccessAdapter$CommentViewHolder_ViewBinding(
      CommentSuccessAdapter.CommentViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the layout has no view with this ID or if the view is not of the
    // given class. A layout change that removes one of these IDs therefore fails when the holder
    // is created, not later in setData.
    target.ivHousePic = Utils.findRequiredViewAsType(source, R.id.iv_house_pic, "field 'ivHousePic'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseAdress = Utils.findRequiredViewAsType(source, R.id.tv_house_adress, "field 'tvHouseAdress'", TextView.class);
    target.tvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'tvHouseAcreage'", TextView.class);
    target.tvHouseExpensiveTag = Utils.findRequiredViewAsType(source, R.id.tv_house_expensive_tag, "field 'tvHouseExpensiveTag'", TextView.class);
    target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
    target.tvHouseBelowContent = Utils.findRequiredViewAsType(source, R.id.tv_house_below_content, "field 'tvHouseBelowContent'", TextView.class);
    target.tvHouseBelowTime = Utils.findRequiredViewAsType(source, R.id.tv_house_below_time, "field 'tvHouseBelowTime'", TextView.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LinearLayout.class);
    target.rlHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_house_bg, "field 'rlHouseBg'", RelativeLayout.class);
    target.tvStatusTripCard = Utils.findRequiredViewAsType(source, R.id.tv_status_trip_card, "field 'tvStatusTripCard'", TextView.class);
    target.tvAgainComment = Utils.findRequiredViewAsType(source, R.id.tv_again_comment, "field 'tvAgainComment'", TextView.class);
    // The divider is only shown or hidden, so it is looked up as a plain View with no type check.
    target.vCommenLine = Utils.findRequiredView(source, R.id.v_commen_line, "field 'vCommenLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentSuccessAdapter.CommentViewHolder target = this.target;
    // Guards against a second unbind, since the target is cleared just below and a repeated call
    // would find null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so calling its setData again would fail.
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
    target.tvAgainComment = null;
    target.vCommenLine = null;
  }
}
