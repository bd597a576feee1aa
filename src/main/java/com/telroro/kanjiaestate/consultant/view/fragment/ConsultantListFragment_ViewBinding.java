/*
 * Binds the fragment's layout views to its fields and sends clicks on the sort icon and the retry
 * button to onViewClick, each through a debouncing listener. The constructor looks up every
 * required id in source and fails if a view is missing or has the wrong type. unbind reverses all
 * of this by clearing the fields and removing the listeners. The two view fields keep the
 * clickable views so their listeners can be removed later.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConsultantListFragment_ViewBinding implements Unbinder {
  private ConsultantListFragment target;

  private View view2131362558;

  private View view2131361918;

  @UiThread
  public ConsultantListFragment_ViewBinding(final ConsultantListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the error text, so a missing or mistyped view reports which
    // field expected it.
    target.mRecyCounselor = Utils.findRequiredViewAsType(source, R.id.rv_counselor, "field 'mRecyCounselor'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_consult_sort, "field 'ivCounselorSort' and method 'onViewClick'");
    target.ivCounselorSort = Utils.castView(view, R.id.iv_consult_sort, "field 'ivCounselorSort'", ImageView.class);
    view2131362558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mbtnAgainLoad' and method 'onViewClick'");
    target.mbtnAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'mbtnAgainLoad'", Button.class);
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultantListFragment target = this.target;
    // A second unbind throws instead of repeating quietly, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyCounselor = null;
    target.mTitleBar = null;
    target.ivCounselorSort = null;
    target.mbtnAgainLoad = null;
    target.llNoNet = null;

    // Removing the listeners stops the views from holding references back to the fragment after
    // unbind.
    view2131362558.setOnClickListener(null);
    view2131362558 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}
