/*
 * Connects a GongGeViewHolder to its item view. The constructor looks up the icon, title and
 * background container by id and assigns them to the holder's fields. unbind detaches the holder
 * and sets those fields back to null.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyCenterGridConfigAdapter$GongGeViewHolder_ViewBinding implements Unbinder {
  private MyCenterGridConfigAdapter.GongGeViewHolder target;

  @UiThread
  public MyCenterGridConfigAdapter$GongGeViewHolder_ViewBinding(
      MyCenterGridConfigAdapter.GongGeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the view or the view is not of the
    // stated type.
    target.ivGongeIcon = Utils.findRequiredViewAsType(source, R.id.iv_gonge_icon, "field 'ivGongeIcon'", ImageView.class);
    target.tvGonggeTitle = Utils.findRequiredViewAsType(source, R.id.tv_gongge_title, "field 'tvGonggeTitle'", TextView.class);
    target.llUserFeedbackBg = Utils.findRequiredViewAsType(source, R.id.ll_user_feedback_bg, "field 'llUserFeedbackBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterGridConfigAdapter.GongGeViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the state stays "unbound" even if a later line
    // fails.
    this.target = null;

    target.ivGongeIcon = null;
    target.tvGonggeTitle = null;
    target.llUserFeedbackBg = null;
  }
}
