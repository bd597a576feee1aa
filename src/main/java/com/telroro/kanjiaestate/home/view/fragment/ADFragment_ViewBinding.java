/*
 * Connects ADFragment's ad image and countdown text to the inflated view and sends taps on both to
 * ADFragment.onClick, which tells them apart by view id. unbind undoes this once.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ADFragment_ViewBinding implements Unbinder {
  private ADFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View adImageView;
  private View countDownTextView;

  @UiThread
  public ADFragment_ViewBinding(final ADFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout. Its message names the field
    // and method that needed the view.
    View adImage = Utils.findRequiredView(source, R.id.iv_ad, "field 'mADImage' and method 'onClick'");
    target.mADImage = Utils.castView(adImage, R.id.iv_ad, "field 'mADImage'", ImageView.class);
    adImageView = adImage;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to onClick.
    adImage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View countDownText = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mCountDownText' and method 'onClick'");
    target.mCountDownText = Utils.castView(countDownText, R.id.tv_count_down, "field 'mCountDownText'", TextView.class);
    countDownTextView = countDownText;
    countDownText.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ADFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mADImage = null;
    target.mCountDownText = null;

    // Removing the listeners stops the views from holding a reference to the fragment.
    adImageView.setOnClickListener(null);
    adImageView = null;
    countDownTextView.setOnClickListener(null);
    countDownTextView = null;
  }
}
