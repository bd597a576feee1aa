/*
 * Connects a HouseVideoCompleteView to its back and replay children. The constructor looks both
 * up, stores them in the view's fields and routes their clicks to onBack and onReOpen; unbind
 * undoes all of it. The binder keeps its own references to the clicked views so their listeners
 * can still be removed after the target's fields are cleared.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseVideoCompleteView_ViewBinding implements Unbinder {
  private HouseVideoCompleteView target;

  private View ivBackView;
  private View tvReOpenView;

  @UiThread
  public HouseVideoCompleteView_ViewBinding(HouseVideoCompleteView target) {
    this(target, target);
  }

  @UiThread
  public HouseVideoCompleteView_ViewBinding(final HouseVideoCompleteView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method in the
    // message. castView below also throws if tv_reop is not a TextView.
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
    view = Utils.findRequiredView(source, R.id.tv_reop, "field 'tvReOpen' and method 'onReOpen'");
    target.tvReOpen = Utils.castView(view, R.id.tv_reop, "field 'tvReOpen'", TextView.class);
    tvReOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReOpen(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseVideoCompleteView target = this.target;
    // A second unbind fails here instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvReOpen = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReOpenView.setOnClickListener(null);
    tvReOpenView = null;
  }
}
