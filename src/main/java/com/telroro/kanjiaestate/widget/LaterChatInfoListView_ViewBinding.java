/*
 * Binds the LaterChatInfoListView's list and text fields to views looked up in a source view, and
 * sets them back to null on unbind.
 */
package com.telroro.kanjiaestate.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class LaterChatInfoListView_ViewBinding implements Unbinder {
  private LaterChatInfoListView target;

  @UiThread
  public LaterChatInfoListView_ViewBinding(LaterChatInfoListView target) {
    // The target serves as its own source view, so its children must already be inflated when this
    // runs.
    this(target, target);
  }

  @UiThread
  public LaterChatInfoListView_ViewBinding(LaterChatInfoListView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has a different view type, so the inflated layout
    // must contain both ids.
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaterChatInfoListView target = this.target;
    // A second unbind call lands here, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view's fields are cleared after the binding's own reference, so the views are no longer
    // held.
    target.rvHead = null;
    target.tvContent = null;
  }
}
