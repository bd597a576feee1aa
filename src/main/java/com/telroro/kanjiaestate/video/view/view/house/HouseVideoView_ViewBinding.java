/*
 * Fills the eight child-view fields of a HouseVideoView by looking each one up by id in the source
 * view: the video surface, the media controller, the root layout, and the loading, complete,
 * network-tip, error and cover overlays. unbind clears them all again. No click listeners are
 * attached here; taps inside the complete, network-tip and error overlays are wired by their own
 * binders.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.video.view.view.VideoLoadingView;
import com.telroro.kanjiaestate.video.widget.media.IjkVideoView;

public class HouseVideoView_ViewBinding implements Unbinder {
  private HouseVideoView target;

  @UiThread
  public HouseVideoView_ViewBinding(HouseVideoView target) {
    this(target, target);
  }

  @UiThread
  public HouseVideoView_ViewBinding(HouseVideoView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, with the field name in
    // the message. A layout missing any of the eight views therefore fails at bind time. The
    // lookups run in this order, so a failure leaves the earlier fields already set.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", IjkVideoView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", HouseMediaController.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.videoLoadingView = Utils.findRequiredViewAsType(source, R.id.video_loading_view, "field 'videoLoadingView'", VideoLoadingView.class);
    target.videoCompleteView = Utils.findRequiredViewAsType(source, R.id.video_complete_view, "field 'videoCompleteView'", HouseVideoCompleteView.class);
    target.houseVideoNetTipView = Utils.findRequiredViewAsType(source, R.id.house_video_net_tip_view, "field 'houseVideoNetTipView'", HouseVideoNetTipView.class);
    target.houseVideoErrorView = Utils.findRequiredViewAsType(source, R.id.house_video_error_view, "field 'houseVideoErrorView'", HouseVideoErrorView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.video_cover_view, "field 'coverView'", HouseVideoCoverView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseVideoView target = this.target;
    // A second unbind throws instead of clearing the already-cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mediaController = null;
    target.clRoot = null;
    target.videoLoadingView = null;
    target.videoCompleteView = null;
    target.houseVideoNetTipView = null;
    target.houseVideoErrorView = null;
    target.coverView = null;
  }
}
