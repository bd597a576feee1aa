/*
 * Binds a TripCommentActivity's view fields to views found by resource id in a layout tree, and
 * sends clicks on the back image, the comment image and the comment button to the activity's
 * onClick. The constructor looks up each required view and assigns it to the target's field. It
 * also keeps the three clickable views so their listeners can be removed later. unbind undoes this
 * by dropping the target reference, setting every bound field to null and detaching the listeners;
 * it can succeed only once per binding.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.telroro.kanjiaestate.widget.view.StarRatingView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TripCommentActivity_ViewBinding implements Unbinder {
  private TripCommentActivity target;

  /**
   * These three references exist only so unbind can still reach the clickable views after the
   * target's own fields have been set to null.
   */
  private View backPicView;
  private View tripCommentPicView;
  private View tripCommentButtonView;

  @UiThread
  public TripCommentActivity_ViewBinding(TripCommentActivity target) {
    // Uses the activity window's decor view as the search root, so every id is looked up across
    // the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripCommentActivity_ViewBinding(final TripCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source, and the description string is
    // used in that error message to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    backPicView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_trip_comment_pic, "field 'ivTripCommentPic' and method 'onClick'");
    target.ivTripCommentPic = Utils.castView(view, R.id.iv_trip_comment_pic, "field 'ivTripCommentPic'", ImageView.class);
    tripCommentPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTripCommentConsultant = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_consultant, "field 'tvTripCommentConsultant'", TextView.class);
    target.tvTripCommentConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_consultant_name, "field 'tvTripCommentConsultantName'", TextView.class);
    target.tvTripCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_time, "field 'tvTripCommentTime'", TextView.class);
    target.tvTripCommentData = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_data, "field 'tvTripCommentData'", TextView.class);
    target.tvTripCommentHouse = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_house, "field 'tvTripCommentHouse'", TextView.class);
    target.flTripCommentHouseName = Utils.findRequiredViewAsType(source, R.id.fl_trip_comment_house_name, "field 'flTripCommentHouseName'", CMFlowLayout.class);
    // This view is bound as a plain View with no cast, so whatever view type sits at this id is
    // accepted.
    target.vTripComment = Utils.findRequiredView(source, R.id.v_trip_comment, "field 'vTripComment'");
    target.tvTripCommentType = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_type, "field 'tvTripCommentType'", TextView.class);
    // findRequiredViewAsType also checks the view's class, so a view of another type at this id
    // fails with an error naming the field.
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", StarRatingView.class);
    target.llTripCommentType = Utils.findRequiredViewAsType(source, R.id.ll_trip_comment_type, "field 'llTripCommentType'", LinearLayout.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowTagLayout'", TagFlowLayout.class);
    target.ll_radio = Utils.findRequiredViewAsType(source, R.id.ll_radio, "field 'll_radio'", LinearLayout.class);
    target.etTripCommentContent = Utils.findRequiredViewAsType(source, R.id.et_trip_comment_content, "field 'etTripCommentContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_trip_comment, "field 'btTripComment' and method 'onClick'");
    target.btTripComment = Utils.castView(view, R.id.bt_trip_comment, "field 'btTripComment'", Button.class);
    tripCommentButtonView = view;
    // The submit button shares onClick with the two images, so the activity has to tell the three
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", ScrollView.class);
    target.rlTripBg = Utils.findRequiredViewAsType(source, R.id.rl_trip_bg, "field 'rlTripBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a second
    // unbind call hits the null check and throws instead of touching a released activity.
    TripCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ivTripCommentPic = null;
    target.tvTripCommentConsultant = null;
    target.tvTripCommentConsultantName = null;
    target.tvTripCommentTime = null;
    target.tvTripCommentData = null;
    target.tvTripCommentHouse = null;
    target.flTripCommentHouseName = null;
    target.vTripComment = null;
    target.tvTripCommentType = null;
    target.srv = null;
    target.llTripCommentType = null;
    target.flowTagLayout = null;
    target.ll_radio = null;
    target.etTripCommentContent = null;
    target.btTripComment = null;
    target.loginLl = null;
    target.rlTripBg = null;

    // Listeners are detached through the kept references because the target's matching fields were
    // already set to null above.
    backPicView.setOnClickListener(null);
    backPicView = null;
    tripCommentPicView.setOnClickListener(null);
    tripCommentPicView = null;
    tripCommentButtonView.setOnClickListener(null);
    tripCommentButtonView = null;
  }
}
