/*
 * Finds the brand logo ImageView in a HeaderHolder's item view by id and stores it in the holder.
 * unbind clears it again and may succeed only once.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class SearchEastateListAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private SearchEastateListAdapter.HeaderHolder target;

  @UiThread
  public SearchEastateListAdapter$HeaderHolder_ViewBinding(SearchEastateListAdapter.HeaderHolder target, View source) {
    this.target = target;

    // Throws if iv_brand_logo is missing or is not an ImageView.
    target.mBrandLogoView = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'mBrandLogoView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEastateListAdapter.HeaderHolder target = this.target;
    // A repeated unbind fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrandLogoView = null;
  }
}
