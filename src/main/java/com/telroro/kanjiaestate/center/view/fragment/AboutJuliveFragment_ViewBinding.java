/*
 * Binds AboutJuliveFragment's views from a source view and routes their clicks to it. The
 * constructor fills the fragment's four view fields and attaches a DebouncingOnClickListener to
 * nine views, each forwarding to onViewClicked, which switches on the view id. The clicked views
 * are kept in fields so that unbind can detach their listeners. unbind clears the fragment's
 * fields and those listeners, and it can succeed only once per binding because a second call finds
 * target null and throws.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AboutJuliveFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which relies on it to detect a repeated unbind.
   */
  private AboutJuliveFragment target;

  /**
   * Each of these fields holds one view that received a click listener. They are kept only so
   * unbind can remove that listener and drop the reference.
   */
  private View view2131364586;

  private View view2131363977;

  private View view2131363971;

  private View view2131362612;

  private View view2131363959;

  private View view2131364665;

  private View view2131364668;

  private View view2131364455;

  private View view2131364143;

  @UiThread
  public AboutJuliveFragment_ViewBinding(final AboutJuliveFragment target, View source) {
    this.target = target;

    View view;
    // The title bar is bound as a field only; its clicks go through the listener set in the
    // fragment's initData.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // findRequiredView throws if the id is missing from source, and castView fails on a wrong view
    // type, so a mismatched layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName' and method 'onViewClicked'");
    target.tvVersionName = Utils.castView(view, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view2131364586 = view;
    // The listener forwards the clicked view to onViewClicked through doClick, with repeated
    // clicks filtered by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClearCache' and method 'onViewClicked'");
    target.tvClearCache = Utils.castView(view, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    view2131363977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_up_version, "field 'tvCheckUpVersion' and method 'onViewClicked'");
    target.tvCheckUpVersion = Utils.castView(view, R.id.tv_check_up_version, "field 'tvCheckUpVersion'", TextView.class);
    view2131363971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining five views need only a click listener, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_icon, "method 'onViewClicked'");
    view2131362612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_house, "method 'onViewClicked'");
    view2131363959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_line_clear, "method 'onViewClicked'");
    view2131364665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_line_upgrade, "method 'onViewClicked'");
    view2131364668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view2131364455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    view2131364143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutJuliveFragment target = this.target;
    // Rejects a second unbind, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first. Each stored view then has its listener removed and its
    // reference dropped, in the same order the constructor set them.
    target.titleBar = null;
    target.tvVersionName = null;
    target.tvClearCache = null;
    target.tvCheckUpVersion = null;

    view2131364586.setOnClickListener(null);
    view2131364586 = null;
    view2131363977.setOnClickListener(null);
    view2131363977 = null;
    view2131363971.setOnClickListener(null);
    view2131363971 = null;
    view2131362612.setOnClickListener(null);
    view2131362612 = null;
    view2131363959.setOnClickListener(null);
    view2131363959 = null;
    view2131364665.setOnClickListener(null);
    view2131364665 = null;
    view2131364668.setOnClickListener(null);
    view2131364668 = null;
    view2131364455.setOnClickListener(null);
    view2131364455 = null;
    view2131364143.setOnClickListener(null);
    view2131364143 = null;
  }
}
