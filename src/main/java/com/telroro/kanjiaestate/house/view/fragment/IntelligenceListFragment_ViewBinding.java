/*
 * Looks up the fragment's title bar, list and bottom bar in the given root view by id and assigns
 * them to its fields. Utils.findRequiredViewAsType fails if a view is missing or has the wrong
 * type. unbind sets the fields back to null and works only once.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IntelligenceListFragment_ViewBinding implements Unbinder {
  private IntelligenceListFragment target;

  @UiThread
  public IntelligenceListFragment_ViewBinding(IntelligenceListFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mIntelligenceListView = Utils.findRequiredViewAsType(source, R.id.rv_intelligence, "field 'mIntelligenceListView'", RecyclerView.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligenceListFragment target = this.target;
    // A second unbind throws, since target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIntelligenceListView = null;
    target.llBelowBg = null;
  }
}
