/*
 * Wires a HouseVideoErrorView's back and play children. ivBack is stored in the view's field and
 * its clicks go to onBack. tv_play only gets a click route to onPlay, since the view keeps no
 * field for it. The binder holds both views itself so unbind can remove their listeners after
 * clearing the target.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseVideoErrorView_ViewBinding implements Unbinder {
  private HouseVideoErrorView target;

  private View ivBackView;
  private View tvPlayView;

  @UiThread
  public HouseVideoErrorView_ViewBinding(HouseVideoErrorView target) {
    this(target, target);
  }

  @UiThread
  public HouseVideoErrorView_ViewBinding(final HouseVideoErrorView target, View source) {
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
    // Throws if tv_play is absent, even though no field receives it.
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
    HouseVideoErrorView target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
  }
}
