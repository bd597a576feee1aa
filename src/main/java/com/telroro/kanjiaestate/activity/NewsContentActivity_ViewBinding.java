/*
 * Connects the activity's annotated view fields to views found by id and sends clicks on the back,
 * retry, subscribe and order views to the activity's onClick. Both constructors populate the
 * fields at once, so the activity can use them right after binding. unbind nulls every field and
 * detaches the four click listeners, and a second call throws.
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

public class NewsContentActivity_ViewBinding implements Unbinder {
  private NewsContentActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackPicView;
  private View btAgainLoadView;
  private View subscribeDynmicView;
  private View orderHouseView;

  @UiThread
  public NewsContentActivity_ViewBinding(NewsContentActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsContentActivity_ViewBinding(final NewsContentActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail, and the description text names the field and method in
    // that error. The view is then cast to the field's declared type.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    // A debouncing listener keeps rapid repeated taps from running onClick several times. Every
    // bound view funnels into the single onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvNewsContent = Utils.findRequiredViewAsType(source, R.id.rv_news_content, "field 'rvNewsContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe_dynmic, "field 'mSubscribeView' and method 'onClick'");
    target.mSubscribeView = Utils.castView(view, R.id.tv_subscribe_dynmic, "field 'mSubscribeView'", TextView.class);
    subscribeDynmicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_house, "field 'mOrderView' and method 'onClick'");
    target.mOrderView = Utils.castView(view, R.id.tv_order_house, "field 'mOrderView'", TextView.class);
    orderHouseView = view;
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
    NewsContentActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails rather than
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, which is why its callbacks check them
    // before use.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvNewsContent = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.mSubscribeView = null;
    target.mOrderView = null;

    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
    subscribeDynmicView.setOnClickListener(null);
    subscribeDynmicView = null;
    orderHouseView.setOnClickListener(null);
    orderHouseView = null;
  }
}
