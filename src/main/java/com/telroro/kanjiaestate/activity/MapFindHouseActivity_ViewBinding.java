/*
 * Fills eight fields of MapFindHouseActivity from the source view, including the filter layout,
 * the map view, the filter list and the house pager, and attaches four click listeners. unbind
 * nulls those eight fields and detaches the four listeners. The search icon is the one clickable
 * view with no activity field: only its listener is bound, so ivSearchClickView is the only
 * reference this class has to it.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.FilterLayout;

/**
 * Binds MapFindHouseActivity's views. Four views send clicks to the same onClick, which must
 * switch on the view id.
 */
public class MapFindHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private MapFindHouseActivity target;

  /**
   * Each of these four fields keeps the view whose listener was set, so unbind can remove the
   * listener after nulling the activity's fields.
   */
  private View mBackClickView;

  private View ivFilterClickView;

  private View mLoactionClickView;

  private View ivSearchClickView;

  @UiThread
  public MapFindHouseActivity_ViewBinding(MapFindHouseActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapFindHouseActivity_ViewBinding(final MapFindHouseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if layout_filter is missing or is not a FilterLayout.
    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mFilterLayout'", FilterLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_back_pic, "field 'mBack'", ImageView.class);
    mBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titlebar_filter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = Utils.castView(view, R.id.iv_titlebar_filter, "field 'ivFilter'", ImageView.class);
    ivFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map view comes from the Baidu map library and is only looked up and cast here; this
    // class calls nothing on it.
    target.mBaiduMapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mBaiduMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mLoaction' and method 'onClick'");
    target.mLoaction = Utils.castView(view, R.id.iv_location, "field 'mLoaction'", ImageView.class);
    mLoactionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToastTextView = Utils.findRequiredViewAsType(source, R.id.text_toast, "field 'mToastTextView'", TextView.class);
    target.mFilterRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter, "field 'mFilterRecyclerView'", RecyclerView.class);
    target.vpHouseItem = Utils.findRequiredViewAsType(source, R.id.vp_house_image, "field 'vpHouseItem'", ViewPager.class);
    // Found only for its listener; the message names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_titlebar_search, "method 'onClick'");
    ivSearchClickView = view;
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
    MapFindHouseActivity target = this.target;
    // Stops a second unbind before it reaches the click views, which have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterLayout = null;
    target.mBack = null;
    target.ivFilter = null;
    target.mBaiduMapView = null;
    target.mLoaction = null;
    target.mToastTextView = null;
    target.mFilterRecyclerView = null;
    target.vpHouseItem = null;

    // Each listener is removed before its view reference is dropped, so the view stops holding the
    // anonymous listener that refers to the activity.
    mBackClickView.setOnClickListener(null);
    mBackClickView = null;
    ivFilterClickView.setOnClickListener(null);
    ivFilterClickView = null;
    mLoactionClickView.setOnClickListener(null);
    mLoactionClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
  }
}
