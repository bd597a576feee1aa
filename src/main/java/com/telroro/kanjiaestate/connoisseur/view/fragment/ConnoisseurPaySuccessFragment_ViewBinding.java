/*
 * Connects ConnoisseurPaySuccessFragment to its layout: the constructor looks up the title bar,
 * tip text and close button in source, stores the first two in the fragment's fields, and routes
 * close-button clicks through a debounced listener to target.onClick. unbind undoes this and may
 * run only once, since a second call throws IllegalStateException.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurPaySuccessFragment_ViewBinding implements Unbinder {
  private ConnoisseurPaySuccessFragment target;

  private View btnCloseView;

  @UiThread
  public ConnoisseurPaySuccessFragment_ViewBinding(final ConnoisseurPaySuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the error names the
    // field or method given in the string.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mTipsText = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnoisseurPaySuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat unbind fail the check above; removing the
    // listener stops late clicks from reaching the fragment.
    this.target = null;

    target.mTitleBar = null;
    target.mTipsText = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
