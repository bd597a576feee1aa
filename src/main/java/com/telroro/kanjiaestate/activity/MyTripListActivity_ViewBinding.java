/*
 * Connects MyTripListActivity's annotated fields to the views with matching ids. It sends clicks
 * on the back icon, the order-service button, the fill-in-need button and the reload button to the
 * activity's single onClick. The one-argument constructor looks views up from the window's decor
 * view and hands off to the two-argument one. Each of the four clickable views is kept in a field
 * so unbind can detach its listener. unbind nulls all twelve bound activity fields and this
 * binding's references, and a second call throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyTripListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private MyTripListActivity target;

  /**
   * Each of these four fields holds a clickable view, stored so that unbind can detach the
   * listener attached in the constructor.
   */
  private View view2131362526;

  private View view2131361936;

  private View view2131361945;

  private View view2131361918;

  @UiThread
  public MyTripListActivity_ViewBinding(MyTripListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTripListActivity_ViewBinding(final MyTripListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, so a layout
    // lacking any of these views fails at bind time.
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
    // Views used for display only are bound by type alone; findRequiredViewAsType checks both that
    // the id exists and that the view has the stated class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTripList = Utils.findRequiredViewAsType(source, R.id.rv_trip_list, "field 'rvTripList'", RecyclerView.class);
    target.tvWhetherTrip = Utils.findRequiredViewAsType(source, R.id.tv_whether_trip, "field 'tvWhetherTrip'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The order-service button is stored for cleanup like the other clickable views; its label and
    // visibility are set later by tripListSuccess.
    view = Utils.findRequiredView(source, R.id.bt_order_service, "field 'btOrderService' and method 'onClick'");
    target.btOrderService = Utils.castView(view, R.id.bt_order_service, "field 'btOrderService'", Button.class);
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fill_in_need, "field 'btFillInNeed' and method 'onClick'");
    target.btFillInNeed = Utils.castView(view, R.id.bt_fill_in_need, "field 'btFillInNeed'", Button.class);
    view2131361936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining empty-state views are bound last; tripListSuccess switches their visibility
    // according to the response type.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.ivNoOrder = Utils.findRequiredViewAsType(source, R.id.iv_no_order, "field 'ivNoOrder'", ImageView.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    target.rlTripListBg = Utils.findRequiredViewAsType(source, R.id.rl_trip_list_bg, "field 'rlTripListBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripListActivity target = this.target;
    // A second call throws rather than passing quietly, because the stored views below are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvTripList = null;
    target.tvWhetherTrip = null;
    target.tvContent = null;
    target.btOrderService = null;
    target.btFillInNeed = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.ivNoOrder = null;
    target.tvOr = null;
    target.rlTripListBg = null;

    // The anonymous listeners hold the activity, so detaching them lets it be released even if the
    // views outlive this binding.
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
    view2131361936.setOnClickListener(null);
    view2131361936 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}
