/*
 * Connects GuideFragment's pager and skip text to the inflated view and forwards skip taps to
 * onClick. unbind clears both fields and the one listener, and throws if it is called twice.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  private View skipTextView;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    // The pager gets no listener here, so no view reference is kept for it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    View skipText = Utils.findRequiredView(source, R.id.tv_skip, "field 'mSkipText' and method 'onClick'");
    target.mSkipText = Utils.castView(skipText, R.id.tv_skip, "field 'mSkipText'", TextView.class);
    // This view is kept so unbind can remove its listener.
    skipTextView = skipText;
    skipText.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSkipText = null;

    skipTextView.setOnClickListener(null);
    skipTextView = null;
  }
}
