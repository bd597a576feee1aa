/*
 * Connects the fragment's rvCommon field to the rv_common view of the inflated layout and clears
 * that field again on unbind.
 */
package com.telroro.kanjiaestate.fragment.aroundPOI;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class AroundPOIFragment_ViewBinding implements Unbinder {
  private AroundPOIFragment target;

  @UiThread
  public AroundPOIFragment_ViewBinding(AroundPOIFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or is not a RecyclerView, naming the
    // field in its message.
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundPOIFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommon = null;
  }
}
