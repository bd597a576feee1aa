/*
 * Fills the three @BindView fields of CommentSuccessActivity by finding each required view by id
 * in a root view, and nulls them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CommentSuccessActivity_ViewBinding implements Unbinder {
  private CommentSuccessActivity target;

  @UiThread
  public CommentSuccessActivity_ViewBinding(CommentSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentSuccessActivity_ViewBinding(CommentSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, naming the field, if the id is absent or has
    // another view type.
    target.ivBackPic = Utils.findRequiredViewAsType(source, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xxRvCommentHouse = Utils.findRequiredViewAsType(source, R.id.xx_rv_commnet_success, "field 'xxRvCommentHouse'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentSuccessActivity target = this.target;
    // Clearing target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.xxRvCommentHouse = null;
  }
}
