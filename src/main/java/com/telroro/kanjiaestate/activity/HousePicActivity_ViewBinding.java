/*
 * Binds HousePicActivity's views and attaches four click listeners. The back icon and the
 * all-photos text call onClick, while the discount and phone texts call onViewClicked, so any
 * change of handler must be made for the right pair. unbind nulls the nine fields, detaches the
 * four listeners, and throws if run twice. Every lookup throws if its id is missing or the view is
 * of another type.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housepic.JSTabLayout;

/**
 * Binds the views and clicks HousePicActivity declares, in the generated manner of its neighbours.
 */
public class HousePicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks a binding that has already been cleared.
   */
  private HousePicActivity target;

  /**
   * The four views that received listeners, kept only so unbind can remove those listeners.
   */
  private View view_iv_back;
  private View view_tv_allphoto;
  private View view_tv_discount;
  private View view_tv_tel_phone;

  @UiThread
  public HousePicActivity_ViewBinding(HousePicActivity target) {
    // Searches from the decor view, so setContentView must precede this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePicActivity_ViewBinding(final HousePicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allphoto, "field 'mTvAllphoto' and method 'onClick'");
    target.mTvAllphoto = Utils.castView(view, R.id.tv_allphoto, "field 'mTvAllphoto'", TextView.class);
    view_tv_allphoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // JSTabLayout is the app's own tab class; the cast fails if the layout places another class at
    // my_tab.
    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", JSTabLayout.class);
    target.rvViewPic = Utils.findRequiredViewAsType(source, R.id.rv_view_pic, "field 'rvViewPic'", RecyclerView.class);
    // Bound as ConstraintLayout, so the element at this id must be that class or a subclass.
    target.clFullScreenVideoConier = Utils.findRequiredViewAsType(source, R.id.cl_full_screen_video_coniner, "field 'clFullScreenVideoConier'", ConstraintLayout.class);
    // From here the handler is onViewClicked rather than onClick, and the quoted text records this
    // for error messages.
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    view_tv_discount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_phone, "field 'tvTelPhone' and method 'onViewClicked'");
    target.tvTelPhone = Utils.castView(view, R.id.tv_tel_phone, "field 'tvTelPhone'", TextView.class);
    view_tv_tel_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePicActivity target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvAllphoto = null;
    target.mTvIndex = null;
    target.mTvDesc = null;
    target.myTab = null;
    target.rvViewPic = null;
    target.clFullScreenVideoConier = null;
    target.tvDiscount = null;
    target.tvTelPhone = null;

    // Removing the listeners keeps a late tap from reaching onClick or onViewClicked after the
    // fields above are null.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_allphoto.setOnClickListener(null);
    view_tv_allphoto = null;

    view_tv_discount.setOnClickListener(null);
    view_tv_discount = null;

    view_tv_tel_phone.setOnClickListener(null);
    view_tv_tel_phone = null;
  }
}
