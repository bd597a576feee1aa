/*
 * Connects EastateDetailFragment's three tab TextViews and its pager to layout views by id, and
 * routes taps on the tabs to the fragment's onClick. unbind reverses this by clearing the
 * fragment's fields and detaching the listeners, and it may run only once.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.viewpager.HouseBuildViewPager;

public class EastateDetailFragment_ViewBinding implements Unbinder {
  private EastateDetailFragment target;

  /**
   * Each tab view is kept so unbind can remove its click listener after the fragment's fields are
   * nulled.
   */
  private View view2131364414;

  private View view2131363900;

  private View view2131363949;

  @UiThread
  public EastateDetailFragment_ViewBinding(final EastateDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_room_model, "field 'tvroommodel' and method 'onClick'");
    target.tvroommodel = Utils.castView(view, R.id.tv_room_model, "field 'tvroommodel'", TextView.class);
    view2131364414 = view;
    // The debouncing listener suppresses repeat taps arriving in quick succession, so a double tap
    // normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_around_model, "field 'tvaroundmodel' and method 'onClick'");
    target.tvaroundmodel = Utils.castView(view, R.id.tv_around_model, "field 'tvaroundmodel'", TextView.class);
    view2131363900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_build_message, "field 'tvBuildMessage' and method 'onClick'");
    target.tvBuildMessage = Utils.castView(view, R.id.tv_build_message, "field 'tvBuildMessage'", TextView.class);
    view2131363949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpEstateDetail = Utils.findRequiredViewAsType(source, R.id.vp_estate_detail, "field 'vpEstateDetail'", HouseBuildViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EastateDetailFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's tab and pager fields stay null until the next bind.
    target.tvroommodel = null;
    target.tvaroundmodel = null;
    target.tvBuildMessage = null;
    target.vpEstateDetail = null;

    view2131364414.setOnClickListener(null);
    view2131364414 = null;
    view2131363900.setOnClickListener(null);
    view2131363900 = null;
    view2131363949.setOnClickListener(null);
    view2131363949 = null;
  }
}
