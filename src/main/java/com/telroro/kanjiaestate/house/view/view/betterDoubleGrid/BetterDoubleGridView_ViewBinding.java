/*
 * Connects BetterDoubleGridView to its inflated children. The constructor finds the recycler view
 * and confirm container for the target's fields and gives both condition buttons a debouncing
 * click listener that forwards to clickDone. The two View fields keep those buttons so unbind can
 * detach the listeners, and unbind can succeed only once.
 */
package com.telroro.kanjiaestate.house.view.view.betterDoubleGrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class BetterDoubleGridView_ViewBinding implements Unbinder {
  private BetterDoubleGridView target;

  private View view2131363978;
  private View view2131363996;

  @UiThread
  public BetterDoubleGridView_ViewBinding(BetterDoubleGridView target) {
    // Uses the view itself as the root that is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public BetterDoubleGridView_ViewBinding(final BetterDoubleGridView target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is absent from the inflated layout, and the message
    // names the field or method.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llConfirmContainer = Utils.findRequiredViewAsType(source, R.id.ll_confirm_container, "field 'llConfirmContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_condition, "method 'clickDone'");
    view2131363978 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on
    // clear or confirm runs clickDone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickDone(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_condition, "method 'clickDone'");
    view2131363996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickDone(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BetterDoubleGridView target = this.target;
    // target is set to null right after this check, so a second unbind fails here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llConfirmContainer = null;

    // Removing the listeners releases their captured reference to target.
    view2131363978.setOnClickListener(null);
    view2131363978 = null;
    view2131363996.setOnClickListener(null);
    view2131363996 = null;
  }
}
