/*
 * Finds the recommended-projects section and the slogan section of an RvProjectListSlogan row by
 * resource id and stores them in the holder's fields. These are the two containers, a title, a
 * RecyclerView and the slogan image. unbind sets them back to null and may succeed only once.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class SearchEastateListAdapter$RvProjectListSlogan_ViewBinding implements Unbinder {
  private SearchEastateListAdapter.RvProjectListSlogan target;

  @UiThread
  public SearchEastateListAdapter$RvProjectListSlogan_ViewBinding(SearchEastateListAdapter.RvProjectListSlogan target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given type, naming the
    // field.
    target.mRecommendedLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommended, "field 'mRecommendedLayout'", LinearLayout.class);
    target.mSloganLayout = Utils.findRequiredViewAsType(source, R.id.ll_slogan, "field 'mSloganLayout'", LinearLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // Uses the support-library RecyclerView class, which the layout's rv_recommended must match.
    target.mRecommendedView = Utils.findRequiredViewAsType(source, R.id.rv_recommended, "field 'mRecommendedView'", RecyclerView.class);
    target.mSloganView = Utils.findRequiredViewAsType(source, R.id.iv_slogan, "field 'mSloganView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEastateListAdapter.RvProjectListSlogan target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendedLayout = null;
    target.mSloganLayout = null;
    target.mTitleView = null;
    target.mRecommendedView = null;
    target.mSloganView = null;
  }
}
