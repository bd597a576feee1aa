/*
 * Binds the layout's views to BuildDetailFragment's annotated fields, routes the retry button's
 * clicks to its onClick, and undoes both in unbind. The constructor looks up each view by id under
 * the given root and fails if one is missing or of the wrong type. unbind may run once only.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.HouseBuildScrollView;

public class BuildDetailFragment_ViewBinding implements Unbinder {
  private BuildDetailFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View btAgainLoadView;

  @UiThread
  public BuildDetailFragment_ViewBinding(final BuildDetailFragment target, View source) {
    this.target = target;

    target.rvBuild = Utils.findRequiredViewAsType(source, R.id.rv_build, "field 'rvBuild'", RecyclerView.class);
    target.vpBuildDetail = Utils.findRequiredViewAsType(source, R.id.vp_build_detail, "field 'vpBuildDetail'", ViewPager.class);
    target.llBuildBg = Utils.findRequiredViewAsType(source, R.id.ll_build_bg, "field 'llBuildBg'", LinearLayout.class);
    target.llHeadNodataBg = Utils.findRequiredViewAsType(source, R.id.ll_head_nodata_bg, "field 'llHeadNodataBg'", LinearLayout.class);
    target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    View view;
    // Looked up as a plain View so one reference serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    // Butter Knife's debouncing listener drops near-simultaneous repeat clicks before calling the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_nsv, "field 'mScrollView'", HouseBuildScrollView.class);
    target.tvBuildTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_build_type_title, "field 'tvBuildTypeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildDetailFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to views that are no longer
    // shown.
    target.rvBuild = null;
    target.vpBuildDetail = null;
    target.llBuildBg = null;
    target.llHeadNodataBg = null;
    target.rlNoResult = null;
    target.llNoNet = null;
    target.btAgainLoad = null;
    target.mScrollView = null;
    target.tvBuildTypeTitle = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the fragment.
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
  }
}
