/*
 * Wires MyCenterFragment's view fields to views found by id in a given root and sends clicks from
 * eleven views to the fragment's single onClick(View) method. The constructor looks up each
 * required view and casts it where the field has a concrete widget type. It keeps a private
 * reference to every clickable view. unbind later nulls the twenty fragment fields, removes those
 * eleven listeners and drops the references. The constructor is marked for the UI thread, and
 * unbind works only once per binding.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.custom.CustomViewpagerBanner;

public class MyCenterFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the binding counts as cleared.
   */
  private MyCenterFragment target;

  /**
   * One reference per click-wired view, kept only so unbind can remove its listener.
   */
  private View view2131364153;

  private View view2131364154;

  private View view2131362586;

  private View view2131362107;

  private View view2131364291;

  private View view2131362932;

  private View view2131362934;

  private View view2131362843;

  private View view2131362845;

  private View view2131362844;

  private View view2131362933;

  /**
   * source is the root to search. Every lookup is required, so a missing id or a wrong widget type
   * throws here, with the quoted field text in the message, instead of leaving a null field.
   * target is final so the click listeners below can capture it.
   */
  @UiThread
  public MyCenterFragment_ViewBinding(final MyCenterFragment target, View source) {
    this.target = target;

    View view;
    target.llUserBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_user_below_bg, "field 'llUserBelowBg'", LinearLayout.class);
    target.rvUserGongge = Utils.findRequiredViewAsType(source, R.id.rv_user_gongge, "field 'rvUserGongge'", RecyclerView.class);
    target.mImageViewColleaction = Utils.findRequiredViewAsType(source, R.id.imageview_collection, "field 'mImageViewColleaction'", ImageView.class);
    // A view that is both a field and a click target is found once, cast for the field, stored for
    // unbind and then given a listener; the same sequence repeats for each such view below.
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister' and method 'onClick'");
    target.tvFragmentMyLoginRegister = Utils.castView(view, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister'", TextView.class);
    view2131364153 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Every listener
    // here passes the clicked view to the same target.onClick, so the fragment must tell views
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_v, "field 'tvFragmentMyV' and method 'onClick'");
    target.tvFragmentMyV = Utils.castView(view, R.id.tv_fragment_my_v, "field 'tvFragmentMyV'", TextView.class);
    view2131364154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_my_browse_num, "field 'tvBrowseNum'", TextView.class);
    target.tvMyEquityNum = Utils.findRequiredViewAsType(source, R.id.tv_my_equity_num, "field 'tvMyEquityNum'", TextView.class);
    target.tvMyServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_my_service_num, "field 'tvMyServiceNum'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_my_browse, "field 'tvBrowse'", TextView.class);
    target.tvMyEquity = Utils.findRequiredViewAsType(source, R.id.tv_my_equity, "field 'tvMyEquity'", TextView.class);
    target.tvMyService = Utils.findRequiredViewAsType(source, R.id.tv_my_service, "field 'tvMyService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment' and method 'onClick'");
    target.ivFragmentMyPhotoUserFragment = Utils.castView(view, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment'", ImageView.class);
    view2131362586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vTopBg and myRedPoint are plain View fields, so no cast or type check happens for them.
    target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
    target.myRedPoint = Utils.findRequiredView(source, R.id.tv_my_red_point, "field 'myRedPoint'");
    // The banner field is a plain View, so the found view is assigned directly without castView.
    view = Utils.findRequiredView(source, R.id.common_my_center_banner, "field 'myCenterBannerBg' and method 'onClick'");
    target.myCenterBannerBg = view;
    view2131362107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCollectionAndBrowse = Utils.findRequiredViewAsType(source, R.id.rl_collection_and_browse, "field 'rlCollectionAndBrowse'", RelativeLayout.class);
    target.myVpBrowseBg = Utils.findRequiredView(source, R.id.common_vp_browse, "field 'myVpBrowseBg'");
    target.viewpagerCollection = Utils.findRequiredViewAsType(source, R.id.viewpager_collection, "field 'viewpagerCollection'", CustomViewpagerBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "field 'tvMyCollection' and method 'onClick'");
    target.tvMyCollection = Utils.castView(view, R.id.tv_my_collection, "field 'tvMyCollection'", TextView.class);
    view2131364291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPointBgConllection = Utils.findRequiredViewAsType(source, R.id.ll_point_bg_conllection, "field 'llPointBgConllection'", LinearLayout.class);
    // From here on, views only get a click listener and no fragment field. The stored reference is
    // the only one this binding keeps, and unbind needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_user_feedback_bg, "method 'onClick'");
    view2131362932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_share_bg, "method 'onClick'");
    view2131362934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_browse_bg, "method 'onClick'");
    view2131362843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service_bg, "method 'onClick'");
    view2131362845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_equity_bg, "method 'onClick'");
    view2131362844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_juli_bg, "method 'onClick'");
    view2131362933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterFragment target = this.target;
    // A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound from this point on.
    this.target = null;

    // Nulling the fragment's fields drops its references to the inflated views.
    target.llUserBelowBg = null;
    target.rvUserGongge = null;
    target.mImageViewColleaction = null;
    target.tvFragmentMyLoginRegister = null;
    target.tvFragmentMyV = null;
    target.tvBrowseNum = null;
    target.tvMyEquityNum = null;
    target.tvMyServiceNum = null;
    target.tvBrowse = null;
    target.tvMyEquity = null;
    target.tvMyService = null;
    target.ivFragmentMyPhotoUserFragment = null;
    target.vTopBg = null;
    target.myRedPoint = null;
    target.myCenterBannerBg = null;
    target.rlCollectionAndBrowse = null;
    target.myVpBrowseBg = null;
    target.viewpagerCollection = null;
    target.tvMyCollection = null;
    target.llPointBgConllection = null;

    // Removing each listener cuts the view's link to a listener that holds target, and then the
    // stored reference is dropped.
    view2131364153.setOnClickListener(null);
    view2131364153 = null;
    view2131364154.setOnClickListener(null);
    view2131364154 = null;
    view2131362586.setOnClickListener(null);
    view2131362586 = null;
    view2131362107.setOnClickListener(null);
    view2131362107 = null;
    view2131364291.setOnClickListener(null);
    view2131364291 = null;
    view2131362932.setOnClickListener(null);
    view2131362932 = null;
    view2131362934.setOnClickListener(null);
    view2131362934 = null;
    view2131362843.setOnClickListener(null);
    view2131362843 = null;
    view2131362845.setOnClickListener(null);
    view2131362845 = null;
    view2131362844.setOnClickListener(null);
    view2131362844 = null;
    view2131362933.setOnClickListener(null);
    view2131362933 = null;
  }
}
