/*
 * Binds a VideoNetTipDialog's two text views to its fields and routes their clicks to the dialog's
 * onCancel and onContinus methods through ButterKnife. The constructor does all the binding, and
 * unbind releases the fields and listeners and may run only once.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class VideoNetTipDialog_ViewBinding implements Unbinder {
  private VideoNetTipDialog target;

  private View tvCancelView;
  private View tvContinusView;

  /**
   * With no explicit root, the dialog window's decor view is searched, so the dialog's content
   * must already be set when this runs.
   */
  @UiThread
  public VideoNetTipDialog_ViewBinding(VideoNetTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoNetTipDialog_ViewBinding(final VideoNetTipDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root, so a missing view fails at bind
    // time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onCancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding one to the
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continus, "field 'tvContinus' and method 'onContinus'");
    target.tvContinus = Utils.castView(view, R.id.tv_continus, "field 'tvContinus'", TextView.class);
    tvContinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinus(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNetTipDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvContinus = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvContinusView.setOnClickListener(null);
    tvContinusView = null;
  }
}
