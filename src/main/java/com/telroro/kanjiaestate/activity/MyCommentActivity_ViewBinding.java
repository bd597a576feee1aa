/*
 * Fills MyCommentActivity's six view fields from the source view and routes clicks on the back
 * icon and the three tab check boxes to its single onClick, which tells them apart by view id.
 * unbind nulls those fields and removes the four listeners. A second unbind throws
 * IllegalStateException.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyCommentActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind depends on this.
   */
  private MyCommentActivity target;

  /**
   * The four click views are kept here so their listeners can be removed after the activity's
   * fields are nulled.
   */
  private View ivBackPicClickView;

  private View ckHouseCommentClickView;

  private View ckTripCommentClickView;

  private View ckDealCommentClickView;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(final MyCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Setting a click listener does not stop the CheckBox from toggling on a tap;
    // MyCommentActivity.selectFragment sets the final checked states.
    view = Utils.findRequiredView(source, R.id.ck_house_comment, "field 'ckHouseComment' and method 'onClick'");
    target.ckHouseComment = Utils.castView(view, R.id.ck_house_comment, "field 'ckHouseComment'", CheckBox.class);
    ckHouseCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_trip_comment, "field 'ckTripComment' and method 'onClick'");
    target.ckTripComment = Utils.castView(view, R.id.ck_trip_comment, "field 'ckTripComment'", CheckBox.class);
    ckTripCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_deal_comment, "field 'ckDealComment' and method 'onClick'");
    target.ckDealComment = Utils.castView(view, R.id.ck_deal_comment, "field 'ckDealComment'", CheckBox.class);
    ckDealCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws if vp_my_comment is missing or is not a ViewPager.
    target.vpMyComment = Utils.findRequiredViewAsType(source, R.id.vp_my_comment, "field 'vpMyComment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above instead of the nulled click views.
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ckHouseComment = null;
    target.ckTripComment = null;
    target.ckDealComment = null;
    target.vpMyComment = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    ivBackPicClickView.setOnClickListener(null);
    ivBackPicClickView = null;
    ckHouseCommentClickView.setOnClickListener(null);
    ckHouseCommentClickView = null;
    ckTripCommentClickView.setOnClickListener(null);
    ckTripCommentClickView = null;
    ckDealCommentClickView.setOnClickListener(null);
    ckDealCommentClickView = null;
  }
}
