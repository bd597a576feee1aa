/*
 * Assigns the four view fields of a ConsulantBottomTitleView by required id lookups under a source
 * view, and clears them again in unbind, which may run only once.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ConsulantBottomTitleView_ViewBinding implements Unbinder {

  private ConsulantBottomTitleView target;

  @UiThread
  public ConsulantBottomTitleView_ViewBinding(ConsulantBottomTitleView target) {
    // The target view doubles as the source that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public ConsulantBottomTitleView_ViewBinding(ConsulantBottomTitleView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is of another type, so the layout must
    // contain all four ids.
    target.ivDrag = Utils.findRequiredViewAsType(source, R.id.iv_drag, "field 'ivDrag'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsulantBottomTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.ivDrag = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.clRoot = null;
  }
}
