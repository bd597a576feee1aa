/*
 * Looks up the views of an inflated HouseMeasureFragment layout, stores them in the fragment's
 * fields, and wires four of them to the fragment's onViewClick method. unbind undoes both steps.
 * The constructor must run on the UI thread with the root view of a layout that holds every listed
 * id. unbind may be called once per binding, and after it the fragment's view fields are null.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.loading.ThumbsUpLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HouseMeasureFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which is how a second unbind call is detected.
   */
  private HouseMeasureFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still reach them
   * to remove listeners after it has nulled the fragment's fields.
   */
  private View btAgainLoadViewRef;
  private View tvDetailLoveViewRef;
  private View tvDiscountViewRef;
  private View tvTelPhoneViewRef;

  @UiThread
  public HouseMeasureFragment_ViewBinding(final HouseMeasureFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, so a layout
    // missing one of these ids fails here rather than leaving a null field for later. The quoted
    // text names the field in that error.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.llbelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llbelowBg'", LinearLayout.class);
    // Fetched as a plain View first, so the same object can be cast into the field, saved for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onViewClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadViewRef = view;
    // The debouncing listener filters rapid repeated clicks. All four views forward to the same
    // onViewClick, which receives the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvMeasureRecommend = Utils.findRequiredViewAsType(source, R.id.rv_measure_recommend, "field 'mRvMeasureRecommend'", RecyclerView.class);
    target.mUpLoveAnim = Utils.findRequiredViewAsType(source, R.id.tl_upLoveAnim, "field 'mUpLoveAnim'", ThumbsUpLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_love, "field 'mTvDetailLove' and method 'onViewClick'");
    target.mTvDetailLove = Utils.castView(view, R.id.tv_detail_love, "field 'mTvDetailLove'", TextView.class);
    tvDetailLoveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'mTvDiscount' and method 'onViewClick'");
    target.mTvDiscount = Utils.castView(view, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    tvDiscountViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_phone, "field 'mTvTelPhone' and method 'onViewClick'");
    target.mTvTelPhone = Utils.castView(view, R.id.tv_tel_phone, "field 'mTvTelPhone'", TextView.class);
    tvTelPhoneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseMeasureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    target.llNoNet = null;
    target.llbelowBg = null;
    target.btAgainLoad = null;
    target.mTitleBar = null;
    target.mRvMeasureRecommend = null;
    target.mUpLoveAnim = null;
    target.mTvDetailLove = null;
    target.mTvDiscount = null;
    target.mTvTelPhone = null;

    // The anonymous listeners capture the final target, so leaving them on the views would keep
    // the fragment reachable from the view tree.
    btAgainLoadViewRef.setOnClickListener(null);
    btAgainLoadViewRef = null;
    tvDetailLoveViewRef.setOnClickListener(null);
    tvDetailLoveViewRef = null;
    tvDiscountViewRef.setOnClickListener(null);
    tvDiscountViewRef = null;
    tvTelPhoneViewRef.setOnClickListener(null);
    tvTelPhoneViewRef = null;
  }
}
