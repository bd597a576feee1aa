/*
 * Binds the cover's image, end-time label, title and play button to its fields by id and nulls
 * them on unbind. Each lookup is required, so a missing or mistyped view throws at construction.
 * No listeners are attached here, because the cover sets its own after binding.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class VideoCoverView_ViewBinding implements Unbinder {
  private VideoCoverView target;

  @UiThread
  public VideoCoverView_ViewBinding(VideoCoverView target) {
    this(target, target);
  }

  @UiThread
  public VideoCoverView_ViewBinding(VideoCoverView target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCoverView target = this.target;
    // A second unbind throws, so the owner must call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvEndTime = null;
    target.tvTitle = null;
    target.ivPlay = null;
  }
}
