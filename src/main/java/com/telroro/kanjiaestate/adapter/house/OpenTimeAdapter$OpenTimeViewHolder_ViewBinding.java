/*
 * Binds and clears the two text fields of an OpenTimeAdapter.OpenTimeViewHolder. The constructor
 * looks up each view by id in the item view, and unbind nulls both fields and the holder
 * reference.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class OpenTimeAdapter$OpenTimeViewHolder_ViewBinding implements Unbinder {
  private OpenTimeAdapter.OpenTimeViewHolder target;

  @UiThread
  public OpenTimeAdapter$OpenTimeViewHolder_ViewBinding(OpenTimeAdapter.OpenTimeViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the item layout; otherwise the lookup fails with an error naming the
    // field.
    target.openTime = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'openTime'", TextView.class);
    target.tvHouseClock = Utils.findRequiredViewAsType(source, R.id.tv_house_clock, "field 'tvHouseClock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenTimeAdapter.OpenTimeViewHolder target = this.target;
    // A second unbind finds the holder reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openTime = null;
    target.tvHouseClock = null;
  }
}
