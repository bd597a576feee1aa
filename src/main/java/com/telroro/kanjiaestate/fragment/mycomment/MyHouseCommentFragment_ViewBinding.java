/*
 * Wires the house comment fragment's fields to views in its root view and points the reload and
 * empty-state buttons at its onClick. unbind reverses both and may run only once per binding.
 */
package com.telroro.kanjiaestate.fragment.mycomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyHouseCommentFragment_ViewBinding implements Unbinder {
  /**
   * unbind reads and then nulls this, throwing IllegalStateException when it is already null.
   */
  private MyHouseCommentFragment target;

  private View view7f0a007e;

  private View view7f0a0097;

  @UiThread
  public MyHouseCommentFragment_ViewBinding(final MyHouseCommentFragment target, View source) {
    this.target = target;

    View view;
    // Missing ids or mismatched view classes throw during this lookup, so the fragment's layout
    // must hold all seven views.
    target.rvMyComment = Utils.findRequiredViewAsType(source, R.id.rv_my_comment, "field 'rvMyComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view7f0a007e = view;
    // Both click listeners delegate to target.onClick; the debouncing base class ignores a click
    // made before it re-enables after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.llNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'llNoResult'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'onClick'");
    target.btOrder = Utils.castView(view, R.id.bt_order, "field 'btOrder'", Button.class);
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyComment = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.llNoResult = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btOrder = null;

    // The two views that carry listeners are kept in fields only so their listeners can be removed
    // here, releasing the captured fragment.
    view7f0a007e.setOnClickListener(null);
    view7f0a007e = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
  }
}
