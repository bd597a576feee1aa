/*
 * Binds the RecyclerView and the two empty-state views of SeeHouseRecordListFragment by id when
 * constructed, and clears them on unbind. findRequiredViewAsType fails at bind time if any of the
 * three ids is missing from the layout or points to a view of another type.
 */
package com.telroro.kanjiaestate.fragment.consultantdetailtab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class SeeHouseRecordListFragment_ViewBinding implements Unbinder {
  private SeeHouseRecordListFragment target;

  @UiThread
  public SeeHouseRecordListFragment_ViewBinding(SeeHouseRecordListFragment target, View source) {
    this.target = target;

    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeHouseRecordListFragment target = this.target;
    // A repeated unbind throws, because the first call has already cleared target. Overrides of
    // unbind must still call this version.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTab = null;
    target.ivNodata = null;
    target.tvNodata = null;
  }
}
