/*
 * Connects PrivateCarSearchFragment's view fields to its inflated layout. The constructor looks up
 * each id in the given root view and writes the typed view into the fragment, and unbind later
 * sets those same fields back to null. One binding object serves one fragment and can be unbound
 * only once.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PrivateCarSearchFragment_ViewBinding implements Unbinder {
  private PrivateCarSearchFragment target;

  @UiThread
  public PrivateCarSearchFragment_ViewBinding(PrivateCarSearchFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the error names the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mEvBuildingSearch = Utils.findRequiredViewAsType(source, R.id.ev_building_search, "field 'mEvBuildingSearch'", EditText.class);
    target.mIvClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'mIvClearSearch'", ImageView.class);
    target.mTvPrivateCarHotBuildingTitle = Utils.findRequiredViewAsType(source, R.id.tv_private_car_hot_building_title, "field 'mTvPrivateCarHotBuildingTitle'", TextView.class);
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    target.mTagFlow = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'mTagFlow'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind hits the null check and throws
    // rather than running twice.
    PrivateCarSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEvBuildingSearch = null;
    target.mIvClearSearch = null;
    target.mTvPrivateCarHotBuildingTitle = null;
    target.mRvSearchResult = null;
    target.mTagFlow = null;
  }
}
