/*
 * Binds a HomeTitleNoticeView's notice icon, count text and red-dot icon by id from its own view
 * tree, and unbind nulls them. The target must already hold the inflated layout when binding runs,
 * and unbind works only once.
 */
package com.telroro.kanjiaestate.widget.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HomeTitleNoticeView_ViewBinding implements Unbinder {
  private HomeTitleNoticeView target;

  @UiThread
  public HomeTitleNoticeView_ViewBinding(HomeTitleNoticeView target) {
    this(target, target);
  }

  @UiThread
  public HomeTitleNoticeView_ViewBinding(HomeTitleNoticeView target, View source) {
    this.target = target;

    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.tvTipNum = Utils.findRequiredViewAsType(source, R.id.tv_tip_num, "field 'tvTipNum'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTitleNoticeView target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.tvTipNum = null;
    target.ivTip = null;
  }
}
