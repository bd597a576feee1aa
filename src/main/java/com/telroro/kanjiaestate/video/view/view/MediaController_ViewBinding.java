/*
 * Binds the media controller's eleven views (seek bar, time labels, title, root layout, SVGA like
 * guide, like animation, full-screen, pause, back and volume icons) to the target's fields by
 * resource id, and clears them all on unbind. The one-argument constructor searches the target
 * itself, and the two-argument form searches any given view tree. Every lookup is required, so a
 * layout missing any id fails at construction instead of leaving a null field.
 */
package com.telroro.kanjiaestate.video.view.view;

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
import com.opensource.svgaplayer.SVGAImageView;

public class MediaController_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already released.
   */
  private MediaController target;

  @UiThread
  public MediaController_ViewBinding(MediaController target) {
    // Searching the controller itself assumes its layout is already inflated into it.
    this(target, target);
  }

  @UiThread
  public MediaController_ViewBinding(MediaController target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted field
    // name appears in the error message.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.sb_video_process, "field 'mProgress'", SeekBar.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mEndTime'", TextView.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mCurrentTime'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.svgaLikeGuidImageView = Utils.findRequiredViewAsType(source, R.id.svga_like_guid, "field 'svgaLikeGuidImageView'", SVGAImageView.class);
    target.ivLikeAnim = Utils.findRequiredViewAsType(source, R.id.iv_like_anim, "field 'ivLikeAnim'", ImageView.class);
    target.ivFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    target.mPauseButton = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'mPauseButton'", ImageView.class);
    target.ivFullVideoBack = Utils.findRequiredViewAsType(source, R.id.iv_full_video_back, "field 'ivFullVideoBack'", ImageView.class);
    target.ivFullVideoVolume = Utils.findRequiredViewAsType(source, R.id.iv_full_video_volume, "field 'ivFullVideoVolume'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaController target = this.target;
    // A second unbind is an error rather than a no-op, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the controller's references to the view tree once it is torn down.
    target.mProgress = null;
    target.mEndTime = null;
    target.mCurrentTime = null;
    target.clRoot = null;
    target.tvTitle = null;
    target.svgaLikeGuidImageView = null;
    target.ivLikeAnim = null;
    target.ivFullScreen = null;
    target.mPauseButton = null;
    target.ivFullVideoBack = null;
    target.ivFullVideoVolume = null;
  }
}
