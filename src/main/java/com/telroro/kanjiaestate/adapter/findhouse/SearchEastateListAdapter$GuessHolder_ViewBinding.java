/*
 * Finds the guess-like container and its RecyclerView in a GuessHolder's item view by resource id
 * and stores them in the holder's fields. unbind sets those fields back to null. The constructor
 * fills the fields, and unbind may succeed only once after it.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class SearchEastateListAdapter$GuessHolder_ViewBinding implements Unbinder {
  private SearchEastateListAdapter.GuessHolder target;

  @UiThread
  public SearchEastateListAdapter$GuessHolder_ViewBinding(SearchEastateListAdapter.GuessHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or it is not of the requested type,
    // naming the field in the message.
    target.mGuessLikeLayout = Utils.findRequiredViewAsType(source, R.id.layout_guess_like, "field 'mGuessLikeLayout'", LinearLayout.class);
    target.mGuessLikeView = Utils.findRequiredViewAsType(source, R.id.rv_guess_like, "field 'mGuessLikeView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEastateListAdapter.GuessHolder target = this.target;
    // target is null after a first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops holding the holder.
    this.target = null;

    target.mGuessLikeLayout = null;
    target.mGuessLikeView = null;
  }
}
