/*
 * Connects MyTripDetailActivity's annotated fields to the views with matching ids. It routes
 * clicks on the back icon, the title-bar text and the reload button to the activity's single
 * onClick. The one-argument constructor looks views up from the window's decor view and hands off
 * to the two-argument one, which does the work. Each clickable view is kept in a field so that
 * unbind can detach its listener. unbind then clears both the activity's view fields and this
 * binding's own references, and it refuses a second call.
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

public class MyTripDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is also how a repeated unbind is detected.
   */
  private MyTripDetailActivity target;

  /**
   * These three fields keep the clickable views, each matching one setOnClickListener call in the
   * constructor, so that unbind can remove the listeners.
   */
  private View view2131362526;

  private View view2131364543;

  private View view2131361918;

  @UiThread
  public MyTripDetailActivity_ViewBinding(MyTripDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTripDetailActivity_ViewBinding(final MyTripDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing from the layout,
    // so dropping one of these views from the layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362526 = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession before forwarding
    // to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle, rvTripDetail and llNoNet get no listener, so unbind only has to null their fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection' and method 'onClick'");
    target.tvTitlebarCollection = Utils.castView(view, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection'", TextView.class);
    view2131364543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvTripDetail = Utils.findRequiredViewAsType(source, R.id.rv_trip_detail, "field 'rvTripDetail'", RecyclerView.class);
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
    MyTripDetailActivity target = this.target;
    // A second call throws rather than passing quietly, because the stored views below are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvTitlebarCollection = null;
    target.rvTripDetail = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // The anonymous listeners hold the activity, so detaching them lets the activity be released
    // even if the views outlive this binding.
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131364543.setOnClickListener(null);
    view2131364543 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}
