/*
 * Connects the completion overlay's back, replay and next views to its fields, routes their clicks
 * to onBack, onReOpen and onNext, and binds the countdown tip label. The clicked views are also
 * kept in fields of this binding so unbind can detach their listeners after the target's fields
 * are cleared.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class VideoCompleteView_ViewBinding implements Unbinder {
  private VideoCompleteView target;

  /**
   * Kept separately because unbind nulls the target's fields before the listeners are removed.
   */
  private View ivBackView;
  private View tvReOpenView;
  private View tvNextView;

  @UiThread
  public VideoCompleteView_ViewBinding(VideoCompleteView target) {
    this(target, target);
  }

  @UiThread
  public VideoCompleteView_ViewBinding(final VideoCompleteView target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast, so one lookup serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives right after another, so one tap cannot
    // run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reop, "field 'tvReOpen' and method 'onReOpen'");
    target.tvReOpen = Utils.castView(view, R.id.tv_reop, "field 'tvReOpen'", TextView.class);
    tvReOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReOpen(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNext(clicked);
      }
    });
    target.tvNextTip = Utils.findRequiredViewAsType(source, R.id.tv_next_tip, "field 'tvNextTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCompleteView target = this.target;
    // A second unbind throws, so the owner must call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvReOpen = null;
    target.tvNext = null;
    target.tvNextTip = null;

    // Removing the listeners stops the anonymous listeners, which hold the target, from keeping it
    // reachable through the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReOpenView.setOnClickListener(null);
    tvReOpenView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
