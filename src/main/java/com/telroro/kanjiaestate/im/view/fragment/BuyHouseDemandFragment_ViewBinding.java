/*
 * Binds BuyHouseDemandFragment's view fields to views found under the source view and sends clicks
 * on cancel, confirm, the check container and the empty view to the fragment's onClick. The
 * constructor fills the fields and attaches the listeners, and unbind reverses both. Only one
 * unbind is allowed per binding.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.jaygoo.widget.RangeSeekBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BuyHouseDemandFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws.
   */
  private BuyHouseDemandFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View view2131362786;

  private View view2131363995;

  private View view2131363964;

  private View view2131362297;

  @UiThread
  public BuyHouseDemandFragment_ViewBinding(final BuyHouseDemandFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and the message names the field.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancel, "field 'tvCancle'", TextView.class);
    view2131363964 = view;
    // A debouncing listener drops further clicks until the current one has been handled, so a
    // burst of taps does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131363995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilterPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvFilterPrice'", TextView.class);
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.rsb_price, "field 'rangeSeekBar'", RangeSeekBar.class);
    target.districtLayout = Utils.findRequiredViewAsType(source, R.id.tfl_district, "field 'districtLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_checked_container, "field 'llCheckedContainer' and method 'onClick'");
    target.llCheckedContainer = Utils.castView(view, R.id.ll_checked_container, "field 'llCheckedContainer'", LinearLayout.class);
    view2131362786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
    // The empty view has no field; it is found only to route its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.fl_empty_view, "method 'onClick'");
    view2131362297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyHouseDemandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view references so it no longer holds these views.
    target.llRootView = null;
    target.tvCancle = null;
    target.tvConfirm = null;
    target.tvFilterPrice = null;
    target.rangeSeekBar = null;
    target.districtLayout = null;
    target.llCheckedContainer = null;
    target.ivChecked = null;

    // Detaches each click listener, so later taps no longer reach the fragment.
    view2131363964.setOnClickListener(null);
    view2131363964 = null;
    view2131363995.setOnClickListener(null);
    view2131363995 = null;
    view2131362786.setOnClickListener(null);
    view2131362786 = null;
    view2131362297.setOnClickListener(null);
    view2131362297 = null;
  }
}
