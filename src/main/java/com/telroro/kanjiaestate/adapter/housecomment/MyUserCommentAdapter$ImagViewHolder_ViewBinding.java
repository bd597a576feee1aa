/*
 * Binds the thumbnail ImageView of one MyUserCommentAdapter.ImagViewHolder from its item view and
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

public class MyUserCommentAdapter$ImagViewHolder_ViewBinding implements Unbinder {
  private MyUserCommentAdapter.ImagViewHolder target;

  @UiThread
  public MyUserCommentAdapter$ImagViewHolder_ViewBinding(MyUserCommentAdapter.ImagViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails at once when the item layout has no iv_item_icon of type ImageView, so the
    // holder never holds a null icon.
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserCommentAdapter.ImagViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemIcon = null;
  }
}
