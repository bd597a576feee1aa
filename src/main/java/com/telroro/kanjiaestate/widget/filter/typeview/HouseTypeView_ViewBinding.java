/*
 * Connects HouseTypeView's four view fields to the children with matching ids, and disconnects
 * them on unbind. The one-argument constructor uses the target as its own source view.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseTypeView_ViewBinding implements Unbinder {
  private HouseTypeView target;

  @UiThread
  public HouseTypeView_ViewBinding(HouseTypeView target) {
    this(target, target);
  }

  @UiThread
  public HouseTypeView_ViewBinding(HouseTypeView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvConfirmCondition = Utils.findRequiredViewAsType(source, R.id.tv_confirm_condition, "field 'tvConfirmCondition'", TextView.class);
    target.tvClearCondition = Utils.findRequiredViewAsType(source, R.id.tv_clear_condition, "field 'tvClearCondition'", TextView.class);
    target.llConfirmContainer = Utils.findRequiredViewAsType(source, R.id.ll_confirm_container, "field 'llConfirmContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTypeView target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvConfirmCondition = null;
    target.tvClearCondition = null;
    target.llConfirmContainer = null;
  }
}
