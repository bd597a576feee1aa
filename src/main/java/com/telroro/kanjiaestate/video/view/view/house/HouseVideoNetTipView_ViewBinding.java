/*
 * Wires a HouseVideoNetTipView's back and play children. ivBack is assigned to the view's field
 * and its clicks go to onBack. tv_play only gets a click route to onPlay. The binder keeps both
 * views so unbind can detach their listeners after the target is released.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseVideoNetTipView_ViewBinding implements Unbinder {
  private HouseVideoNetTipView target;

  private View ivBackView;
  private View tvPlayView;

  @UiThread
  public HouseVideoNetTipView_ViewBinding(HouseVideoNetTipView target) {
    this(target, target);
  }

  @UiThread
  public HouseVideoNetTipView_ViewBinding(final HouseVideoNetTipView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = view;
    ivBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // Throws if tv_play is missing from source, even though only a click route is set.
    view = Utils.findRequiredView(source, R.id.tv_play, "method 'onPlay'");
    tvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseVideoNetTipView target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
  }
}
