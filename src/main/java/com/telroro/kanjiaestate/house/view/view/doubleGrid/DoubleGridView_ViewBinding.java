/*
 * Butter Knife binding that finds the two grid views and the confirm button inside a source view
 * and writes them into the target's fields; unbind nulls those fields and may run only once per
 * binding.
 */
package com.telroro.kanjiaestate.house.view.view.doubleGrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class DoubleGridView_ViewBinding implements Unbinder {
  private DoubleGridView target;

  @UiThread
  public DoubleGridView_ViewBinding(DoubleGridView target) {
    // With no separate source, the target view itself is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public DoubleGridView_ViewBinding(DoubleGridView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.mTopGrid = Utils.findRequiredViewAsType(source, R.id.grid_top, "field 'mTopGrid'", GridViewInScrollView.class);
    target.mBottomGrid = Utils.findRequiredViewAsType(source, R.id.grid_bottom, "field 'mBottomGrid'", GridViewInScrollView.class);
    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubleGridView target = this.target;
    // target was nulled by the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopGrid = null;
    target.mBottomGrid = null;
    target.bt_confirm = null;
  }
}
