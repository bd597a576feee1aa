/*
 * Finds the VideoCoverView child inside a JuliveListCoverView and assigns it to the view's field;
 * unbind clears it again.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class JuliveListCoverView_ViewBinding implements Unbinder {
  private JuliveListCoverView target;

  @UiThread
  public JuliveListCoverView_ViewBinding(JuliveListCoverView target) {
    // For a custom view that holds its own children, the view itself is searched as the source.
    this(target, target);
  }

  @UiThread
  public JuliveListCoverView_ViewBinding(JuliveListCoverView target, View source) {
    this.target = target;

    target.videoCoverView = Utils.findRequiredViewAsType(source, R.id.video_cover_view, "field 'videoCoverView'", VideoCoverView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuliveListCoverView target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoCoverView = null;
  }
}
