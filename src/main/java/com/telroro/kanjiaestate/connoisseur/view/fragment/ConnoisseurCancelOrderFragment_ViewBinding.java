/*
 * ButterKnife binding for the cancel-order fragment. The constructor looks up the title bar, the
 * reason list and the confirm button in the inflated view, assigns them to the fragment's fields,
 * and routes confirm clicks to onClick; unbind reverses this.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurCancelOrderFragment_ViewBinding implements Unbinder {
  private ConnoisseurCancelOrderFragment target;

  private View view2131361963;

  @UiThread
  public ConnoisseurCancelOrderFragment_ViewBinding(final ConnoisseurCancelOrderFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mReasonView = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'mReasonView'", RecyclerView.class);
    // Required lookups throw when an id is missing, so a layout without one of these views fails
    // at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmButton' and method 'onClick'");
    target.mConfirmButton = Utils.castView(view, R.id.btn_confirm, "field 'mConfirmButton'", Button.class);
    view2131361963 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnoisseurCancelOrderFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mReasonView = null;
    target.mConfirmButton = null;

    // Removing the listener stops the button from holding on to the fragment after unbinding.
    view2131361963.setOnClickListener(null);
    view2131361963 = null;
  }
}
