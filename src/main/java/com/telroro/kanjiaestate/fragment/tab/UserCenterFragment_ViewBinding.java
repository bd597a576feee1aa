/*
 * Connects UserCenterFragment to its inflated layout. The constructor looks up each view by id in
 * the source view, stores it in a field of the fragment, and routes clicks on ten of those views
 * to the fragment's single onClick method. unbind reverses this: it nulls the fragment's view
 * fields and detaches every listener it set, and it can run only once per binding. The constructor
 * must be called after the layout containing all these ids exists, because each lookup is
 * required.
 */
package com.telroro.kanjiaestate.fragment.tab;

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

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses this field to detect a second unbind.
   */
  private UserCenterFragment target;

  /**
   * These fields hold the raw clickable views so that unbind can remove their listeners after the
   * fragment's own fields have been cleared.
   */
  private View ivFragmentMyPhotoView;
  private View tvFragmentMyLoginRegisterView;
  private View tvMyCollectionView;
  private View llCollectionBgView;
  private View llSubscribeBgView;
  private View llBrowseBgView;
  private View llUserFeedbackBgView;
  private View llUserShareBgView;
  private View llUserJuliBgView;
  private View tvFragmentMyVView;

  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view, because lookup and cast are done as
    // separate steps for those views.
    View view;
    // ButterKnife's required lookup throws if the id is absent or the view has the wrong type. The
    // quoted text only names the field and method in that error message.
    target.llUserBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_user_below_bg, "field 'llUserBelowBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment' and method 'onClick'");
    target.ivFragmentMyPhotoUserFragment = Utils.castView(view, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment'", ImageView.class);
    ivFragmentMyPhotoView = view;
    // The debouncing base class filters rapid repeated clicks before calling doClick. Every bound
    // view forwards to the same target.onClick, which has to tell the sources apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister' and method 'onClick'");
    target.tvFragmentMyLoginRegister = Utils.castView(view, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister'", TextView.class);
    tvFragmentMyLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two views get fields but no click handling, so they have no entry among the private
    // view fields.
    target.llPointBgConllection = Utils.findRequiredViewAsType(source, R.id.ll_point_bg_conllection, "field 'llPointBgConllection'", LinearLayout.class);
    target.rlCollectionAndBrowse = Utils.findRequiredViewAsType(source, R.id.rl_collection_and_browse, "field 'rlCollectionAndBrowse'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "field 'tvMyCollection' and method 'onClick'");
    target.tvMyCollection = Utils.castView(view, R.id.tv_my_collection, "field 'tvMyCollection'", TextView.class);
    tvMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection_bg, "field 'llCollectionBg' and method 'onClick'");
    target.llCollectionBg = Utils.castView(view, R.id.ll_collection_bg, "field 'llCollectionBg'", LinearLayout.class);
    llCollectionBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSubscribeNum = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_num, "field 'tvSubscribeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_subscribe_bg, "field 'llSubscribeBg' and method 'onClick'");
    target.llSubscribeBg = Utils.castView(view, R.id.ll_subscribe_bg, "field 'llSubscribeBg'", LinearLayout.class);
    llSubscribeBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_browse_bg, "field 'llBrowseBg' and method 'onClick'");
    target.llBrowseBg = Utils.castView(view, R.id.ll_browse_bg, "field 'llBrowseBg'", LinearLayout.class);
    llBrowseBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The grid list and the collection banner are bound as fields only; their content and click
    // handling are not set here.
    target.rvUserGongge = Utils.findRequiredViewAsType(source, R.id.rv_user_gongge, "field 'rvUserGongge'", RecyclerView.class);
    target.viewpagerCollection = Utils.findRequiredViewAsType(source, R.id.viewpager_collection, "field 'viewpagerCollection'", CustomViewpagerBanner.class);
    view = Utils.findRequiredView(source, R.id.ll_user_feedback_bg, "field 'llUserFeedbackBg' and method 'onClick'");
    target.llUserFeedbackBg = Utils.castView(view, R.id.ll_user_feedback_bg, "field 'llUserFeedbackBg'", LinearLayout.class);
    llUserFeedbackBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_share_bg, "field 'llUserShareBg' and method 'onClick'");
    target.llUserShareBg = Utils.castView(view, R.id.ll_user_share_bg, "field 'llUserShareBg'", LinearLayout.class);
    llUserShareBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_juli_bg, "field 'llUserJuliBg' and method 'onClick'");
    target.llUserJuliBg = Utils.castView(view, R.id.ll_user_juli_bg, "field 'llUserJuliBg'", LinearLayout.class);
    llUserJuliBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_v, "field 'tvFragmentMyV' and method 'onClick'");
    target.tvFragmentMyV = Utils.castView(view, R.id.tv_fragment_my_v, "field 'tvFragmentMyV'", TextView.class);
    tvFragmentMyVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // vTopBg is stored as a plain View with no cast, so any view type with this id is accepted.
    target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterFragment target = this.target;
    // Reading target into a local and then nulling the field makes unbind one-shot: a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its references to the view hierarchy being torn
    // down, while the fragment instance itself can live on.
    target.llUserBelowBg = null;
    target.ivFragmentMyPhotoUserFragment = null;
    target.tvFragmentMyLoginRegister = null;
    target.llPointBgConllection = null;
    target.rlCollectionAndBrowse = null;
    target.tvMyCollection = null;
    target.tvCollectionNum = null;
    target.llCollectionBg = null;
    target.tvSubscribeNum = null;
    target.llSubscribeBg = null;
    target.tvBrowseNum = null;
    target.llBrowseBg = null;
    target.rvUserGongge = null;
    target.viewpagerCollection = null;
    target.llUserFeedbackBg = null;
    target.llUserShareBg = null;
    target.llUserJuliBg = null;
    target.tvFragmentMyV = null;
    target.vTopBg = null;

    // Listeners are removed through the stored views because the fragment's fields were already
    // set to null just above.
    ivFragmentMyPhotoView.setOnClickListener(null);
    ivFragmentMyPhotoView = null;
    tvFragmentMyLoginRegisterView.setOnClickListener(null);
    tvFragmentMyLoginRegisterView = null;
    tvMyCollectionView.setOnClickListener(null);
    tvMyCollectionView = null;
    llCollectionBgView.setOnClickListener(null);
    llCollectionBgView = null;
    llSubscribeBgView.setOnClickListener(null);
    llSubscribeBgView = null;
    llBrowseBgView.setOnClickListener(null);
    llBrowseBgView = null;
    llUserFeedbackBgView.setOnClickListener(null);
    llUserFeedbackBgView = null;
    llUserShareBgView.setOnClickListener(null);
    llUserShareBgView = null;
    llUserJuliBgView.setOnClickListener(null);
    llUserJuliBgView = null;
    tvFragmentMyVView.setOnClickListener(null);
    tvFragmentMyVView = null;
  }
}
