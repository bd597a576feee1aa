/*
 * Binds the views of a fragment layout that combines a Baidu MapView, a tabbed ViewPager, comment,
 * plan and house lists, and empty or no-network panels to fields of that fragment. The constructor
 * finds each view by id in the given root, casts it to its field type and hooks four clickable
 * views to the fragment's single onClick method. It keeps those four views itself so unbind can
 * remove their listeners. unbind may run once; it nulls every bound field and listener reference.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;

public class AroundModelFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, so null means the bindings were cleared and a
   * later unbind throws.
   */
  private AroundModelFragment target;

  /**
   * These four fields hold only the views given click listeners, so unbind can detach them without
   * going through the fragment's fields.
   */
  private View flConsultantView;
  private View btCommentSayView;
  private View ivImgView;
  private View btAgainLoadView;

  @UiThread
  public AroundModelFragment_ViewBinding(final AroundModelFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has a different
    // class, so any layout change must keep these ids and types.
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mvMap'", MapView.class);
    target.tvLocationArround = Utils.findRequiredViewAsType(source, R.id.tv_location_arround, "field 'tvLocationArround'", TextView.class);
    target.tlAround = Utils.findRequiredViewAsType(source, R.id.tl_around, "field 'tlAround'", TabLayout.class);
    target.vpAround = Utils.findRequiredViewAsType(source, R.id.vp_around, "field 'vpAround'", ViewPager.class);
    target.ivCommentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_avatar, "field 'ivCommentAvatar'", ImageView.class);
    target.ivCommentPic = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'ivCommentPic'", ImageView.class);
    // For clickable views the raw view is fetched once, cast for the fragment field, stored here,
    // and then given a listener, so the same view object serves all three purposes.
    view = Utils.findRequiredView(source, R.id.fl_consultant, "field 'flConsultant' and method 'onClick'");
    target.flConsultant = Utils.castView(view, R.id.fl_consultant, "field 'flConsultant'", FrameLayout.class);
    flConsultantView = view;
    // Every click listener in this class forwards to the same target.onClick, so the fragment must
    // tell the four sources apart from the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_comment_say, "field 'btCommentSay' and method 'onClick'");
    target.btCommentSay = Utils.castView(view, R.id.bt_comment_say, "field 'btCommentSay'", Button.class);
    btCommentSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvRegionalContent = Utils.findRequiredViewAsType(source, R.id.tv_regional_content, "field 'tvRegionalContent'", TextView.class);
    target.cbCommentPullAndDown = Utils.findRequiredViewAsType(source, R.id.cb_comment_pull_and_down, "field 'cbCommentPullAndDown'", CheckBox.class);
    target.rlAroundCommentBg = Utils.findRequiredViewAsType(source, R.id.rl_around_comment_bg, "field 'rlAroundCommentBg'", RelativeLayout.class);
    // This field is bound as a RelativeLayout, so the view with this id in the layout must be a
    // RelativeLayout or a subclass of it, or the cast check throws.
    target.llLocationAround = Utils.findRequiredViewAsType(source, R.id.ll_location_around, "field 'llLocationAround'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This field is looked up without a class argument, so any view type with this id satisfies
    // it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvNowStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_status, "field 'tvNowStatus'", TextView.class);
    target.tvNowStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_now_status_content, "field 'tvNowStatusContent'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.tvPlanContent = Utils.findRequiredViewAsType(source, R.id.tv_plan_content, "field 'tvPlanContent'", TextView.class);
    target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
    target.tvBadContent = Utils.findRequiredViewAsType(source, R.id.tv_bad_content, "field 'tvBadContent'", TextView.class);
    // The image view is bound both to a field and as a click source, like the consultant frame and
    // the two buttons.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlEnvironmentPlanBg = Utils.findRequiredViewAsType(source, R.id.rl_environment_plan_bg, "field 'rlEnvironmentPlanBg'", RelativeLayout.class);
    target.tvAroundHouse = Utils.findRequiredViewAsType(source, R.id.tv_around_house, "field 'tvAroundHouse'", TextView.class);
    target.rvAroundHouse = Utils.findRequiredViewAsType(source, R.id.rv_around_house, "field 'rvAroundHouse'", RecyclerView.class);
    target.tvRecommendHouse = Utils.findRequiredViewAsType(source, R.id.tv_recommend_house, "field 'tvRecommendHouse'", TextView.class);
    target.rvRecommendHouse = Utils.findRequiredViewAsType(source, R.id.rv_recommend_house, "field 'rvRecommendHouse'", RecyclerView.class);
    target.ivNodataFindHouse = Utils.findRequiredViewAsType(source, R.id.iv_nodata_find_house, "field 'ivNodataFindHouse'", ImageView.class);
    target.tvNodataFindHouse = Utils.findRequiredViewAsType(source, R.id.tv_nodata_find_house, "field 'tvNodataFindHouse'", TextView.class);
    target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
    // The reload button uses the same onClick route as the other clickable views, so the fragment
    // handles reloading inside that shared method.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    // This is the last lookup, so the constructor returns with all fields set only if every
    // earlier lookup succeeded; a failing lookup throws before the fields after it are assigned.
    target.tvCommentTag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag, "field 'tvCommentTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundModelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is nulled, so the check above already reports a second
    // call even if this method later throws.
    this.target = null;

    // Nulling the fragment's fields drops its references to views that belong to the old layout.
    target.mvMap = null;
    target.tvLocationArround = null;
    target.tlAround = null;
    target.vpAround = null;
    target.ivCommentAvatar = null;
    target.ivCommentPic = null;
    target.flConsultant = null;
    target.btCommentSay = null;
    target.tvCommentName = null;
    target.tvRegionalContent = null;
    target.cbCommentPullAndDown = null;
    target.rlAroundCommentBg = null;
    target.llLocationAround = null;
    target.tvTitle = null;
    target.view = null;
    target.tvNowStatus = null;
    target.tvNowStatusContent = null;
    target.tvPlan = null;
    target.tvPlanContent = null;
    target.tvBad = null;
    target.tvBadContent = null;
    target.ivImg = null;
    target.rlEnvironmentPlanBg = null;
    target.tvAroundHouse = null;
    target.rvAroundHouse = null;
    target.tvRecommendHouse = null;
    target.rvRecommendHouse = null;
    target.ivNodataFindHouse = null;
    target.tvNodataFindHouse = null;
    target.rlNoResult = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.tvCommentTag = null;

    // Removing each listener drops the view's reference to the fragment captured by the anonymous
    // class; the stored views are nulled after that.
    flConsultantView.setOnClickListener(null);
    flConsultantView = null;
    btCommentSayView.setOnClickListener(null);
    btCommentSayView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
  }
}
