/*
 * Butter Knife binding for UserCommentFragment. The constructor finds each required view in source
 * by its id, stores it in the fragment's fields and routes clicks on iv_write_comment and
 * bt_again_load to the fragment's onClick, which tells the two apart by view id. unbind reverses
 * this by nulling the fields and both click listeners; a second unbind throws
 * IllegalStateException. The fields are assigned directly, so they cannot be private in the
 * fragment.
 */
package com.telroro.kanjiaestate.fragment.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class UserCommentFragment_ViewBinding implements Unbinder {
  private UserCommentFragment target;

  private View ivWriteCommentClick;
  private View btAgainLoadClick;

  @UiThread
  public UserCommentFragment_ViewBinding(final UserCommentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout lacks this id; the description
    // string only feeds that message.
    view = Utils.findRequiredView(source, R.id.iv_write_comment, "field 'ivWriteComment' and method 'onClick'");
    target.ivWriteComment = Utils.castView(view, R.id.iv_write_comment, "field 'ivWriteComment'", ImageView.class);
    ivWriteCommentClick = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.rvUserComment = Utils.findRequiredViewAsType(source, R.id.rv_user_comment, "field 'rvUserComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentFragment target = this.target;
    // target doubles as the bound flag; it is cleared first so that a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWriteComment = null;
    target.rlNoResult = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.rvUserComment = null;

    ivWriteCommentClick.setOnClickListener(null);
    ivWriteCommentClick = null;
    btAgainLoadClick.setOnClickListener(null);
    btAgainLoadClick = null;
  }
}
