/*
 * Wires a ConsulantBottomGernalTitleView to its child views. The constructor looks up each
 * required id under the source view, casts it to its field's type and stores it. It also attaches
 * a debouncing click listener on tv_consult that calls onConsult. unbind reverses this by nulling
 * every field and removing that click listener, and it can run only once per binding.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ConsulantBottomGernalTitleView_ViewBinding implements Unbinder {

  private ConsulantBottomGernalTitleView target;

  private View tvConsultView;

  @UiThread
  public ConsulantBottomGernalTitleView_ViewBinding(ConsulantBottomGernalTitleView target) {
    // With one argument, the target view is its own source for the id lookups.
    this(target, target);
  }

  @UiThread
  public ConsulantBottomGernalTitleView_ViewBinding(final ConsulantBottomGernalTitleView target,
      View source) {
    this.target = target;

    View view;
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.ivDrag = Utils.findRequiredViewAsType(source, R.id.iv_drag, "field 'ivDrag'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // tv_consult is looked up once as a plain View, so the same reference can be cast for the
    // field, kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_consult, "field 'tvConsult' and method 'onConsult'");
    target.tvConsult = Utils.castView(view, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    tvConsultView = view;
    // The debouncing listener drops further clicks until a posted reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConsult(p0);
      }
    });
    target.clConsult = Utils.findRequiredViewAsType(source, R.id.cl_consult, "field 'clConsult'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsulantBottomGernalTitleView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.ivDrag = null;
    target.ivClose = null;
    target.tvName = null;
    target.ivHead = null;
    target.tvConsult = null;
    target.clConsult = null;

    tvConsultView.setOnClickListener(null);
    tvConsultView = null;
  }
}
