/*
 * Finds the tips text and the recommend button in a RecommendHolder's item view by id and stores
 * them in the holder's fields. unbind sets them back to null and works only once per binding.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class SearchEastateListAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private SearchEastateListAdapter.RecommendHolder target;

  @UiThread
  public SearchEastateListAdapter$RecommendHolder_ViewBinding(SearchEastateListAdapter.RecommendHolder target, View source) {
    this.target = target;

    target.mTipsText = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsText'", TextView.class);
    // Button is required: a missing view or a view of another type under btn_recommend throws,
    // naming mRecommendButton.
    target.mRecommendButton = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'mRecommendButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEastateListAdapter.RecommendHolder target = this.target;
    // Null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipsText = null;
    target.mRecommendButton = null;
  }
}
