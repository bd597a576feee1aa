/*
 * Binds the four view fields of ConsultStroyBottomDialog from an inflated layout and clears them
 * on unbind. Each field is assigned once in the constructor, and unbind resets the target and
 * every field to null.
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

public class ConsultStroyBottomDialog_ViewBinding implements Unbinder {
  private ConsultStroyBottomDialog target;

  @UiThread
  public ConsultStroyBottomDialog_ViewBinding(ConsultStroyBottomDialog target, View source) {
    this.target = target;

    // Required lookups throw if an id is absent from source or if its view is not the expected
    // type.
    target.cbTitle = Utils.findRequiredViewAsType(source, R.id.cb_title, "field 'cbTitle'", ConsulantBottomTitleView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.consulantInfoView = Utils.findRequiredViewAsType(source, R.id.v_consulant_info, "field 'consulantInfoView'", ConsulantInfoView.class);
    target.rvStroy = Utils.findRequiredViewAsType(source, R.id.rv_stroy, "field 'rvStroy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultStroyBottomDialog target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTitle = null;
    target.clRoot = null;
    target.consulantInfoView = null;
    target.rvStroy = null;
  }
}
