/*
 * Connects CollectionActivity's twelve annotated fields to views in its layout. Clicks on the back
 * image, the reload button, the pick-listings button, the delete button and the title-bar toggle
 * all go to the activity's onClick, which tells them apart by id. The constructor does all the
 * binding and needs the layout already set. unbind clears the fields and these five listeners, and
 * it can run only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees null and throws.
   */
  private CollectionActivity target;

  /**
   * Each of the five clickable views is kept here so unbind can remove its listener.
   */
  private View view7f0a012a;

  private View view7f0a008a;

  private View view7f0a00a9;

  private View view7f0a00a8;

  private View view7f0a0826;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view7f0a012a = view;
    // The debouncing listener calls doClick, which sends the click on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a reference use findRequiredViewAsType, which finds and casts in one
    // call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", RecyclerView.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select_good_house, "field 'btSelectGoodHouse' and method 'onClick'");
    target.btSelectGoodHouse = Utils.castView(view, R.id.bt_select_good_house, "field 'btSelectGoodHouse'", Button.class);
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ckAll has no click listener here; the activity passes it to the adapter instead.
    target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_delete_edit, "field 'btDeleteEdit' and method 'onClick'");
    target.btDeleteEdit = Utils.castView(view, R.id.bt_delete_edit, "field 'btDeleteEdit'", Button.class);
    view7f0a00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCheckAll = Utils.findRequiredViewAsType(source, R.id.rl_check_all, "field 'rlCheckAll'", RelativeLayout.class);
    // The title-bar toggle is bound as a TextView, but it is clickable and goes through the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection' and method 'onClick'");
    target.tvTitlebarCollection = Utils.castView(view, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection'", TextView.class);
    view7f0a0826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.llNodataCollectionBg = Utils.findRequiredViewAsType(source, R.id.ll_nodata_collection_bg, "field 'llNodataCollectionBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the activity no longer holds its views after unbinding.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvCollection = null;
    target.llNoNet = null;
    target.btAgainLoad = null;
    target.btSelectGoodHouse = null;
    target.ckAll = null;
    target.btDeleteEdit = null;
    target.rlCheckAll = null;
    target.tvTitlebarCollection = null;
    target.tvNodata = null;
    target.llNodataCollectionBg = null;

    // Each listener is removed before its reference is dropped, so no view still calls into the
    // activity.
    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
    view7f0a0826.setOnClickListener(null);
    view7f0a0826 = null;
  }
}
