/*
 * Links a tag row holder's text field to the tv_item_bule view in the row layout, and clears that
 * link on unbind. unbind can run only once; a second call finds no target and throws
 * IllegalStateException.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyHouseBiaoQianAdapter$BiaoQianViewHolder_ViewBinding implements Unbinder {
  private MyHouseBiaoQianAdapter.BiaoQianViewHolder target;

  @UiThread
  public MyHouseBiaoQianAdapter$BiaoQianViewHolder_ViewBinding(
      MyHouseBiaoQianAdapter.BiaoQianViewHolder target, View source) {
    this.target = target;

    // The lookup fails when the layout has no view with this id or that view is not a TextView.
    target.tvItemBule = Utils.findRequiredViewAsType(source, R.id.tv_item_bule, "field 'tvItemBule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseBiaoQianAdapter.BiaoQianViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemBule = null;
  }
}
