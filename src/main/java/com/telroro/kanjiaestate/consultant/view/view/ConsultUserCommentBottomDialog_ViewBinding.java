/*
 * Binds the four view fields of a ConsultUserCommentBottomDialog by id and clears them again.
 * findRequiredViewAsType fails if a view is missing or is of another type.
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

public class ConsultUserCommentBottomDialog_ViewBinding implements Unbinder {
  private ConsultUserCommentBottomDialog target;

  @UiThread
  public ConsultUserCommentBottomDialog_ViewBinding(ConsultUserCommentBottomDialog target,
      View source) {
    this.target = target;

    target.cbTitle = Utils.findRequiredViewAsType(source, R.id.cb_title, "field 'cbTitle'", ConsulantBottomTitleView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.consulantInfoView = Utils.findRequiredViewAsType(source, R.id.v_consulant_info, "field 'consulantInfoView'", ConsulantInfoView.class);
    target.rvStroy = Utils.findRequiredViewAsType(source, R.id.rv_stroy, "field 'rvStroy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultUserCommentBottomDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the dialog's view fields are null, so later calls that touch them would fail.
    target.cbTitle = null;
    target.clRoot = null;
    target.consulantInfoView = null;
    target.rvStroy = null;
  }
}
