/*
 * Binds the views of a fragment's layout to that fragment's fields and routes two button clicks to
 * its onClick method. The constructor looks up each view by id in the given root view and attaches
 * click listeners. unbind undoes this once, after which the fragment's view fields are null. The
 * two clickable views are also kept here so their listeners can be removed on unbind.
 */
package com.telroro.kanjiaestate.fragment.mypraise;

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

public class MyPraiseGetFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is set to null by unbind, and a null value marks the bindings as
   * already cleared.
   */
  private MyPraiseGetFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view; the fragment's own field is
   * nulled separately.
   */
  private View btAgainLoadView;
  private View btOrderView;

  @UiThread
  public MyPraiseGetFragment_ViewBinding(final MyPraiseGetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so the layout must contain every id bound here.
    target.rvMyComment = Utils.findRequiredViewAsType(source, R.id.rv_my_comment, "field 'rvMyComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    // Both clickable views call the same target.onClick with the clicked view, so the fragment has
    // to tell them apart, for example by view id; the debouncing listener drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.llNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'llNoResult'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'onClick'");
    target.btOrder = Utils.castView(view, R.id.bt_order, "field 'btOrder'", Button.class);
    btOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPraiseGetFragment target = this.target;
    // A second unbind call fails here instead of silently passing, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyComment = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.llNoResult = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btOrder = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // the fragment reachable.
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
    btOrderView.setOnClickListener(null);
    btOrderView = null;
  }
}
