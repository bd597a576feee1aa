/*
 * Connects MyServiceDetailActivity's annotated fields to its layout views. It sends clicks on the
 * back icon, the title-bar feedback text and the retry button to the activity's onClick. Views
 * that also get a click listener are looked up with findRequiredView and then cast, so one lookup
 * serves both the field and the listener. The other views use findRequiredViewAsType. The three
 * clickable views are kept in fields so that unbind can detach their listeners after clearing the
 * activity's view fields.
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

public class MyServiceDetailActivity_ViewBinding implements Unbinder {
  private MyServiceDetailActivity target;

  private View view2131362526;

  private View view2131364543;

  private View view2131361918;

  @UiThread
  public MyServiceDetailActivity_ViewBinding(MyServiceDetailActivity target) {
    // Using the decor view as the root lets the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServiceDetailActivity_ViewBinding(final MyServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // with the quoted description naming the field.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362526 = view;
    // Clicks pass through a debouncing listener that suppresses rapid repeats before calling
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.rvServiceDetail = Utils.findRequiredViewAsType(source, R.id.rv_service_detail, "field 'rvServiceDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llNoNet gets no listener of its own; its retry button is bound separately above.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServiceDetailActivity target = this.target;
    // Guards against a second unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any code that reads them
    // afterwards sees null, as serviceDetailFail allows for with llNoNet.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvTitlebarCollection = null;
    target.rvServiceDetail = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Clearing the listeners releases the anonymous listener objects, each of which refers to the
    // activity.
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131364543.setOnClickListener(null);
    view2131364543 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}
