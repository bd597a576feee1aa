/*
 * Binds the thumbnail ImageView of one MyUserCommentListAdapter.ViewHolder from its item view and
 * nulls it again on unbind.
 */
package com.telroro.kanjiaestate.adapter.housecomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyUserCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyUserCommentListAdapter.ViewHolder target;

  @UiThread
  public MyUserCommentListAdapter$ViewHolder_ViewBinding(MyUserCommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails at once if iv_item_icon is missing or is not an ImageView.
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserCommentListAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemIcon = null;
  }
}
