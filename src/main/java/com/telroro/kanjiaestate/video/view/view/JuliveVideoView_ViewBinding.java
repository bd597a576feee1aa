/*
 * Binds the five child views of a JuliveVideoView to its fields: the ijk player, media controller,
 * root layout, and the loading and completion overlays. unbind clears them all.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.video.widget.media.IjkVideoView;

public class JuliveVideoView_ViewBinding implements Unbinder {
  private JuliveVideoView target;

  @UiThread
  public JuliveVideoView_ViewBinding(JuliveVideoView target) {
    // Used when the view has inflated its own children, so it serves as both the target and the
    // source of lookups.
    this(target, target);
  }

  @UiThread
  public JuliveVideoView_ViewBinding(JuliveVideoView target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has another class,
    // so a changed layout fails here instead of later as a null.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", IjkVideoView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.videoLoadingView = Utils.findRequiredViewAsType(source, R.id.video_loading_view, "field 'videoLoadingView'", VideoLoadingView.class);
    target.videoCompleteView = Utils.findRequiredViewAsType(source, R.id.video_complete_view, "field 'videoCompleteView'", VideoCompleteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuliveVideoView target = this.target;
    // Guards against unbinding twice, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mediaController = null;
    target.clRoot = null;
    target.videoLoadingView = null;
    target.videoCompleteView = null;
  }
}
