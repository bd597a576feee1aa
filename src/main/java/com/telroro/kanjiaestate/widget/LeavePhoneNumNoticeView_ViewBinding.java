/*
 * Connects a LeavePhoneNumNoticeView's three annotated fields to the child views with matching ids
 * under a source view, and later clears them. The constructor fills the fields, and unbind nulls
 * them and may run only once per binding.
 */
package com.telroro.kanjiaestate.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class LeavePhoneNumNoticeView_ViewBinding implements Unbinder {
  private LeavePhoneNumNoticeView target;

  @UiThread
  public LeavePhoneNumNoticeView_ViewBinding(LeavePhoneNumNoticeView target) {
    // Uses the target itself as the root in which the ids are searched.
    this(target, target);
  }

  @UiThread
  public LeavePhoneNumNoticeView_ViewBinding(LeavePhoneNumNoticeView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type.
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.tvTipNum = Utils.findRequiredViewAsType(source, R.id.tv_tip_num, "field 'tvTipNum'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeavePhoneNumNoticeView target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.tvTipNum = null;
    target.ivTip = null;
  }
}
