/*
 * Binds BrowseActivity's eight views by id and wires the back, select-good-house and reload views
 * to its onClick through DebouncingOnClickListener, which is how the @OnClick method receives
 * clicks. Those three views are kept in view2131362526, view2131361949 and view2131361918 so
 * unbind can detach their listeners. unbind clears every field and may run only once.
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

public class BrowseActivity_ViewBinding implements Unbinder {
  private BrowseActivity target;

  /**
   * Back view, kept only so unbind can remove its listener.
   */
  private View view2131362526;

  /**
   * Select-good-house button, kept only so unbind can remove its listener.
   */
  private View view2131361949;

  /**
   * Reload button, kept only so unbind can remove its listener.
   */
  private View view2131361918;

  @UiThread
  public BrowseActivity_ViewBinding(BrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseActivity_ViewBinding(final BrowseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are separate steps so the same View can both fill the field
    // and receive the listener; the message names field and method in the exception when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362526 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid
        // repeats.
        target.onClick(p0);
      }
    });
    target.rvBrowse = Utils.findRequiredViewAsType(source, R.id.rv_browse, "field 'rvBrowse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_select_good_house, "field 'btSelectGoodHouse' and method 'onClick'");
    target.btSelectGoodHouse = Utils.castView(view, R.id.bt_select_good_house, "field 'btSelectGoodHouse'", Button.class);
    view2131361949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNodataCollectionBg = Utils.findRequiredViewAsType(source, R.id.ll_nodata_collection_bg, "field 'llNodataCollectionBg'", LinearLayout.class);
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseActivity target = this.target;
    // Throws on a second call, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.rvBrowse = null;
    target.btSelectGoodHouse = null;
    target.llNodataCollectionBg = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.tvTitle = null;
    target.tvNodata = null;

    // Listeners are removed so the views stop holding the activity through the captured target.
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}
