/*
 * Connects the tvItem field of an ActivityMoreViewHolder to the TextView with id tv_item in the
 * item view, and cuts that link again on unbind.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds tv_item from the item view into ActivityMoreViewHolder.tvItem.
 */
public class ActivityMoreViewHolder_ViewBinding implements Unbinder {
  private ActivityMoreViewHolder target;

  @UiThread
  public ActivityMoreViewHolder_ViewBinding(ActivityMoreViewHolder target, View source) {
    this.target = target;

    // This throws if tv_item is missing or is not a TextView; the field name is used in that error
    // message.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMoreViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
