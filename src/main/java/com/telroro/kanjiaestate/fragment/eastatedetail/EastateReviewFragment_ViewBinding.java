/*
 * Looks up the review screen's views in the fragment's root view and stores them in the fragment's
 * fields. Clicks on the three comment tabs and the reload button all go to the fragment's single
 * onClick. The constructor runs once per view creation. unbind must follow it and may run only
 * once, since it nulls the fields and detaches the four listeners it kept references to.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class EastateReviewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private EastateReviewFragment target;

  private View view7f0a0ae1;

  private View view7f0a08ad;

  private View view7f0a08dc;

  private View view7f0a007e;

  @UiThread
  public EastateReviewFragment_ViewBinding(final EastateReviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view
    // has another type, so a layout mismatch fails here rather than later in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_user_comment, "field 'tvUserComment' and method 'onClick'");
    target.tvUserComment = Utils.castView(view, R.id.tv_user_comment, "field 'tvUserComment'", TextView.class);
    view7f0a0ae1 = view;
    // Every listener forwards to the same target.onClick, which must tell the views apart by id;
    // the debouncing listener drops a repeat click that arrives before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consultant_comment, "field 'tvConsultantComment' and method 'onClick'");
    target.tvConsultantComment = Utils.castView(view, R.id.tv_consultant_comment, "field 'tvConsultantComment'", TextView.class);
    view7f0a08ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_comment, "field 'tvDealComment' and method 'onClick'");
    target.tvDealComment = Utils.castView(view, R.id.tv_deal_comment, "field 'tvDealComment'", TextView.class);
    view7f0a08dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The pager and the no-network panel get fields but no listener, so unbind only clears their
    // fields.
    target.vpEstateReview = Utils.findRequiredViewAsType(source, R.id.vp_estate_review, "field 'vpEstateReview'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view7f0a007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EastateReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.tvUserComment = null;
    target.tvConsultantComment = null;
    target.tvDealComment = null;
    target.vpEstateReview = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Detaching each listener drops its hold on the fragment captured as target.
    view7f0a0ae1.setOnClickListener(null);
    view7f0a0ae1 = null;
    view7f0a08ad.setOnClickListener(null);
    view7f0a08ad = null;
    view7f0a08dc.setOnClickListener(null);
    view7f0a08dc = null;
    view7f0a007e.setOnClickListener(null);
    view7f0a007e = null;
  }
}
