/*
 * Binds the photo cell's three view fields to the views with matching ids in the inflated row, and
 * clears them on unbind. The constructor does all lookups at once; findRequiredViewAsType throws
 * if a view is missing or has another type.
 */
package com.telroro.kanjiaestate.adapter.tripcomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseCommentPicAdapter$WriteCommentViewHolder_ViewBinding implements Unbinder {
  private HouseCommentPicAdapter.WriteCommentViewHolder target;

  @UiThread
  public HouseCommentPicAdapter$WriteCommentViewHolder_ViewBinding(HouseCommentPicAdapter.WriteCommentViewHolder target,
      View source) {
    this.target = target;

    target.ivWritePhoto = Utils.findRequiredViewAsType(source, R.id.iv_write_photo, "field 'ivWritePhoto'", ImageView.class);
    target.ivDeleteIcon = Utils.findRequiredViewAsType(source, R.id.iv_delete_icon, "field 'ivDeleteIcon'", ImageView.class);
    target.rlIcon = Utils.findRequiredViewAsType(source, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCommentPicAdapter.WriteCommentViewHolder target = this.target;
    // Unbind works once: it nulls target first, so a second call finds null and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWritePhoto = null;
    target.ivDeleteIcon = null;
    target.rlIcon = null;
  }
}
