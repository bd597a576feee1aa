/*
 * Connects the view fields of ConsultQABottomDialog to the views of an inflated layout, and later
 * clears them. The constructor looks up each id under source and assigns the result to the
 * matching field. unbind drops the target and all five fields.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ConsultQABottomDialog_ViewBinding implements Unbinder {
  private ConsultQABottomDialog target;

  @UiThread
  public ConsultQABottomDialog_ViewBinding(ConsultQABottomDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or if the view has the wrong
    // type, so the layout must contain all five ids.
    target.cbTitle = Utils.findRequiredViewAsType(source, R.id.cb_title, "field 'cbTitle'", ConsulantBottomTitleView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.consulantInfoView = Utils.findRequiredViewAsType(source, R.id.v_consulant_info, "field 'consulantInfoView'", ConsulantInfoView.class);
    target.rvStroy = Utils.findRequiredViewAsType(source, R.id.rv_stroy, "field 'rvStroy'", RecyclerView.class);
    target.vTimeline = Utils.findRequiredView(source, R.id.v_timeline, "field 'vTimeline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultQABottomDialog target = this.target;
    // A second unbind call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTitle = null;
    target.clRoot = null;
    target.consulantInfoView = null;
    target.rvStroy = null;
    target.vTimeline = null;
  }
}
