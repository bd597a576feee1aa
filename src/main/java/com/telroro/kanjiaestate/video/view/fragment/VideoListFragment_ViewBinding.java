/*
 * Connects a VideoListFragment to the views in its layout. The constructor finds the title bar,
 * list, no-network and empty panels, refresh layout and full-screen container by id, stores them
 * on the fragment, and routes retry-button clicks to onViewClick. unbind undoes this once by
 * clearing the fields and the listener, so the fragment stops holding views.
 */
package com.telroro.kanjiaestate.video.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  /**
   * Kept only so unbind can detach the click listener, since the fragment has no field for this
   * button.
   */
  private View btAgainLoad;

  @UiThread
  public VideoListFragment_ViewBinding(final VideoListFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is absent or the view has another type, so
    // a changed layout fails at bind time.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRvVideoList'", RecyclerView.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", ConstraintLayout.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.clFullScreenVideoConier = Utils.findRequiredViewAsType(source, R.id.cl_full_screen_video_coniner, "field 'clFullScreenVideoConier'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_again_load, "method 'onViewClick'");
    btAgainLoad = view;
    // The debouncing wrapper ignores further clicks until the main thread has handled the first,
    // so a burst of taps calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvVideoList = null;
    target.llNoNet = null;
    target.clEmpty = null;
    target.refresh = null;
    target.clFullScreenVideoConier = null;

    btAgainLoad.setOnClickListener(null);
    btAgainLoad = null;
  }
}
