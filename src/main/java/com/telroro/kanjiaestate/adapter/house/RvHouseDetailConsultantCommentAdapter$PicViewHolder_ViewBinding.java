/*
 * Connects PicViewHolder to its layout with Butter Knife: the constructor finds the required image
 * view by id and assigns it to the holder, throwing if it is absent. unbind clears the field and
 * the target, so a second call throws IllegalStateException.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class RvHouseDetailConsultantCommentAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private RvHouseDetailConsultantCommentAdapter.PicViewHolder target;

  @UiThread
  public RvHouseDetailConsultantCommentAdapter$PicViewHolder_ViewBinding(RvHouseDetailConsultantCommentAdapter.PicViewHolder target,
      View source) {
    this.target = target;

    target.ivPicCoaultantComment = Utils.findRequiredViewAsType(source, R.id.iv_pic_coaultant_comment, "field 'ivPicCoaultantComment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvHouseDetailConsultantCommentAdapter.PicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicCoaultantComment = null;
  }
}
