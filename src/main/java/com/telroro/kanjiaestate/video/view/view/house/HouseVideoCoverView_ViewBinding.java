/*
 * Looks up the cover ImageView by id in the source view and assigns it to
 * HouseVideoCoverView.ivCover. The lookup fails if the view is missing or is not an ImageView.
 * unbind clears the field and throws if called a second time.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseVideoCoverView_ViewBinding implements Unbinder {
  private HouseVideoCoverView target;

  @UiThread
  public HouseVideoCoverView_ViewBinding(HouseVideoCoverView target) {
    this(target, target);
  }

  @UiThread
  public HouseVideoCoverView_ViewBinding(HouseVideoCoverView target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseVideoCoverView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
  }
}
