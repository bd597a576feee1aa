/*
 * Connects the `@BindView` fields of `HouseMediaController` to views found by id under a source
 * view, and `unbind` sets them back to null. The one-argument constructor searches the controller
 * itself.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseMediaController_ViewBinding implements Unbinder {
  private HouseMediaController target;

  @UiThread
  public HouseMediaController_ViewBinding(HouseMediaController target) {
    this(target, target);
  }

  @UiThread
  public HouseMediaController_ViewBinding(HouseMediaController target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; the quoted field name is
    // used in the error when a required view is missing.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.sb_video_process, "field 'mProgress'", SeekBar.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mEndTime'", TextView.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mCurrentTime'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.ivFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    target.mPauseButton = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'mPauseButton'", ImageView.class);
    target.ivFullVideoBack = Utils.findRequiredView(source, R.id.iv_full_video_back, "field 'ivFullVideoBack'");
    target.ivFullVideoVolume = Utils.findRequiredViewAsType(source, R.id.iv_full_video_volume, "field 'ivFullVideoVolume'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseMediaController target = this.target;
    // A second `unbind` throws; the target reference is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mEndTime = null;
    target.mCurrentTime = null;
    target.clRoot = null;
    target.ivFullScreen = null;
    target.mPauseButton = null;
    target.ivFullVideoBack = null;
    target.ivFullVideoVolume = null;
  }
}
