/*
 * Binds MyEquityFragment's title bar and RecyclerView fields to views found by id in a given root,
 * and unbind clears them again. No click listeners are attached, so unbinding only nulls the two
 * fields; a second unbind call throws IllegalStateException.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MyEquityFragment_ViewBinding implements Unbinder {
  private MyEquityFragment target;

  @UiThread
  public MyEquityFragment_ViewBinding(MyEquityFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvEquity = Utils.findRequiredViewAsType(source, R.id.rv_equity, "field 'rvEquity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEquityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvEquity = null;
  }
}
