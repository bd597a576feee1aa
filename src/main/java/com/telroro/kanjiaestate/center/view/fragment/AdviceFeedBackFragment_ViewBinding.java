/*
 * Binds the feedback fragment's view fields by id from the inflated layout and routes taps on the
 * submit button to onViewClicked. On unbind it clears those fields and the click listener. unbind
 * is meant to be called once: the first call nulls target, so a second call throws.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AdviceFeedBackFragment_ViewBinding implements Unbinder {
  private AdviceFeedBackFragment target;

  private View view2131362008;

  @UiThread
  public AdviceFeedBackFragment_ViewBinding(final AdviceFeedBackFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mEtInputTitle = Utils.findRequiredViewAsType(source, R.id.et_input_title, "field 'mEtInputTitle'", EditText.class);
    target.mEtInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'mEtInputContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.button_submit, "field 'mBtnSubmit'", Button.class);
    // The button is kept in a field so unbind can detach its listener.
    view2131362008 = view;
    // The debouncing listener collapses taps that arrive in rapid succession into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceFeedBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtInputTitle = null;
    target.mEtInputContent = null;
    target.mBtnSubmit = null;
    target.mTvCount = null;

    view2131362008.setOnClickListener(null);
    view2131362008 = null;
  }
}
