/*
 * Binds the tv_ques_tag TextView of a tag row into TagViewHolder.tvMessageCheck and clears it on
 * unbind; a missing view makes construction throw, and a second unbind throws
 * IllegalStateException.
 */
package com.telroro.kanjiaestate.fragment.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class UserCommentTagAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private UserCommentTagAdapter.TagViewHolder target;

  @UiThread
  public UserCommentTagAdapter$TagViewHolder_ViewBinding(UserCommentTagAdapter.TagViewHolder target,
      View source) {
    this.target = target;

    // The holder's ButterKnife.bind call fills this field, and setData then writes the tag label
    // into it.
    target.tvMessageCheck = Utils.findRequiredViewAsType(source, R.id.tv_ques_tag, "field 'tvMessageCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentTagAdapter.TagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageCheck = null;
  }
}
