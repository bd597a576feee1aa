/*
 * Connects CollectionFragment's bound fields to views in its inflated layout and routes clicks on
 * the check-all box, the delete button and the good-house button to viewOnClick. Lookups are
 * "required", so a missing id or a view of the wrong type throws with the quoted field name in the
 * message. Clicks go through DebouncingOnClickListener, which filters rapid repeat clicks. unbind
 * reverses everything, and the three clickable views are kept so their listeners can be removed.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  /**
   * view2131362048, view2131361931 and view2131361949 hold the check-all box, the delete button
   * and the good-house button, as assigned below, so unbind can detach their click listeners.
   */
  private View view2131362048;

  private View view2131361931;

  private View view2131361949;

  @UiThread
  public CollectionFragment_ViewBinding(final CollectionFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'mRvCollection'", RecyclerView.class);
    // One lookup serves two purposes: castView checks the type for the field, and the same view
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.ck_all, "field 'mCheckAll' and method 'viewOnClick'");
    target.mCheckAll = Utils.castView(view, R.id.ck_all, "field 'mCheckAll'", CheckBox.class);
    view2131362048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete_edit, "field 'mBtDeleteEdit' and method 'viewOnClick'");
    target.mBtDeleteEdit = Utils.castView(view, R.id.bt_delete_edit, "field 'mBtDeleteEdit'", Button.class);
    view2131361931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.mRlCheckAll = Utils.findRequiredViewAsType(source, R.id.rl_check_all, "field 'mRlCheckAll'", RelativeLayout.class);
    target.mllNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata_collection_bg, "field 'mllNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_select_good_house, "field 'mBtSelectGoodHouse' and method 'viewOnClick'");
    target.mBtSelectGoodHouse = Utils.castView(view, R.id.bt_select_good_house, "field 'mBtSelectGoodHouse'", Button.class);
    view2131361949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvCollection = null;
    target.mCheckAll = null;
    target.mBtDeleteEdit = null;
    target.mRlCheckAll = null;
    target.mllNodata = null;
    target.mBtSelectGoodHouse = null;

    // Removing the listeners stops the views from keeping a reference back to the fragment once
    // the binding is gone.
    view2131362048.setOnClickListener(null);
    view2131362048 = null;
    view2131361931.setOnClickListener(null);
    view2131361931 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
  }
}
