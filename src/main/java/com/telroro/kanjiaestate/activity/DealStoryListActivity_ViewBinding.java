/*
 * Binds the deal story list screen's views into DealStoryListActivity's fields and routes clicks
 * on the back image and the reload button to its onClick. Those two views are kept here so unbind
 * can detach their listeners after it nulls the fields. A second unbind throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class DealStoryListActivity_ViewBinding implements Unbinder {
  private DealStoryListActivity target;

  private View view2131362526;

  private View view2131361918;

  @UiThread
  public DealStoryListActivity_ViewBinding(DealStoryListActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealStoryListActivity_ViewBinding(final DealStoryListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view under source has the id iv_back_pic; the description text names the field
    // and handler in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvDealStroy = Utils.findRequiredViewAsType(source, R.id.rv_deal_stroy, "field 'rvDealStroy'", RecyclerView.class);
    // Clicks on the reload button reach the same onClick as the back image. There, a reload
    // happens only when a network connection is present.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealStoryListActivity target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so any repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvDealStroy = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Each listener captures the activity, so it is detached before the held view reference is
    // dropped.
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}
