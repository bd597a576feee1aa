/*
 * Binds HouseDetailsPageActivity's views and sends taps on ten of them to its onClick; unbind
 * reverses both. The ten clickable views each get their own debouncing listener and are kept in
 * view_ fields, so unbind can detach exactly those listeners. The clickable views fall into two
 * matching sets of five. One set's ids carry eastate; the other is iv_back_icon, iv_back_share and
 * the three house_detail rows. onClick has to distinguish them by the view it receives. Every
 * lookup throws if the id is absent or of the wrong type, so the layout must hold all of them at
 * once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialView;

/**
 * Binds the views and clicks HouseDetailsPageActivity declares, in the generated manner of its neighbours.
 */
public class HouseDetailsPageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to reject a second call.
   */
  private HouseDetailsPageActivity target;

  /**
   * References to the ten views given listeners, held only so unbind can clear those listeners.
   * Each is set in the constructor alongside its typed field on target.
   */
  private View view_iv_back_icon;
  private View view_ll_eastate_detail_house;
  private View view_ll_eastate_detail_page;
  private View view_ll_eastate_detail_comment;
  private View view_iv_back_share;
  private View view_ll_house_detail_house;
  private View view_ll_house_detail_page;
  private View view_ll_house_detail_comment;
  private View view_iv_eastate_back_icon;
  private View view_iv_eastate_back_share;

  @UiThread
  public HouseDetailsPageActivity_ViewBinding(HouseDetailsPageActivity target) {
    // Uses the decor view as the search root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailsPageActivity_ViewBinding(final HouseDetailsPageActivity target, View source) {
    this.target = target;

    View view;
    // Bound without a listener; paging and its adapter are left to the activity.
    target.vpHouseDetail = Utils.findRequiredViewAsType(source, R.id.vp_house_detail, "field 'vpHouseDetail'", ViewPager.class);
    target.ilTopTitlebarBg = Utils.findRequiredViewAsType(source, R.id.il_top_titlebar_bg, "field 'ilTopTitlebarBg'", LinearLayout.class);
    // findRequiredView keeps the untyped view for the listener while castView fills the typed
    // field. The quoted text names both the field and the handler for use in the error message.
    view = Utils.findRequiredView(source, R.id.iv_back_icon, "field 'ivBackIcon' and method 'onClick'");
    target.ivBackIcon = Utils.castView(view, R.id.iv_back_icon, "field 'ivBackIcon'", ImageView.class);
    view_iv_back_icon = view;
    // Each clickable view gets a fresh listener, and all of them forward the clicked view to the
    // same onClick. The debouncing base class drops a second tap that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_eastate_detail_house, "field 'llEastateDetailHouse' and method 'onClick'");
    target.llEastateDetailHouse = Utils.castView(view, R.id.ll_eastate_detail_house, "field 'llEastateDetailHouse'", LinearLayout.class);
    view_ll_eastate_detail_house = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_eastate_detail_page, "field 'llEastateDetailPage' and method 'onClick'");
    target.llEastateDetailPage = Utils.castView(view, R.id.ll_eastate_detail_page, "field 'llEastateDetailPage'", LinearLayout.class);
    view_ll_eastate_detail_page = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_eastate_detail_comment, "field 'llEastateDetailComment' and method 'onClick'");
    target.llEastateDetailComment = Utils.castView(view, R.id.ll_eastate_detail_comment, "field 'llEastateDetailComment'", LinearLayout.class);
    view_ll_eastate_detail_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_share, "field 'ivBackShare' and method 'onClick'");
    target.ivBackShare = Utils.castView(view, R.id.iv_back_share, "field 'ivBackShare'", ImageView.class);
    view_iv_back_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The collection check boxes, here and at ck_eastate_collection, get no listener from this
    // binding.
    target.ckBackCollection = Utils.findRequiredViewAsType(source, R.id.ck_back_collection, "field 'ckBackCollection'", CheckBox.class);
    target.tvEastateDetailHouse = Utils.findRequiredViewAsType(source, R.id.tv_eastate_detail_house, "field 'tvEastateDetailHouse'", TextView.class);
    target.tvEastateDetailPage = Utils.findRequiredViewAsType(source, R.id.tv_eastate_detail_page, "field 'tvEastateDetailPage'", TextView.class);
    target.tvEastateDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_eastate_detail_comment, "field 'tvEastateDetailComment'", TextView.class);
    target.vBelowLine = Utils.findRequiredViewAsType(source, R.id.v_below_line, "field 'vBelowLine'", View.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // Start of the second tab set; it mirrors the eastate rows above and also routes to onClick.
    view = Utils.findRequiredView(source, R.id.ll_house_detail_house, "field 'llHouseDetailHouse' and method 'onClick'");
    target.llHouseDetailHouse = Utils.castView(view, R.id.ll_house_detail_house, "field 'llHouseDetailHouse'", LinearLayout.class);
    view_ll_house_detail_house = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_detail_page, "field 'llHouseDetailPage' and method 'onClick'");
    target.llHouseDetailPage = Utils.castView(view, R.id.ll_house_detail_page, "field 'llHouseDetailPage'", LinearLayout.class);
    view_ll_house_detail_page = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_detail_comment, "field 'llHouseDetailComment' and method 'onClick'");
    target.llHouseDetailComment = Utils.castView(view, R.id.ll_house_detail_comment, "field 'llHouseDetailComment'", LinearLayout.class);
    view_ll_house_detail_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHouseDetailHouse = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_house, "field 'tvHouseDetailHouse'", TextView.class);
    target.vEastateLine = Utils.findRequiredViewAsType(source, R.id.v_eastate_line, "field 'vEastateLine'", View.class);
    // view1, view2 and view3 are bound as plain View, so any widget type at those ids passes the
    // cast.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.tvHouseDetailPage = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_page, "field 'tvHouseDetailPage'", TextView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.tvHouseDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_comment, "field 'tvHouseDetailComment'", TextView.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", View.class);
    view = Utils.findRequiredView(source, R.id.iv_eastate_back_icon, "field 'ivEastateBackIcon' and method 'onClick'");
    target.ivEastateBackIcon = Utils.castView(view, R.id.iv_eastate_back_icon, "field 'ivEastateBackIcon'", ImageView.class);
    view_iv_eastate_back_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eastate_back_share, "field 'ivEastateBackShare' and method 'onClick'");
    target.ivEastateBackShare = Utils.castView(view, R.id.iv_eastate_back_share, "field 'ivEastateBackShare'", ImageView.class);
    view_iv_eastate_back_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckEastateCollection = Utils.findRequiredViewAsType(source, R.id.ck_eastate_collection, "field 'ckEastateCollection'", CheckBox.class);
    // Bound as LeavePhoneNumBottomBar, so the layout element at ll_below_bg must be that class or
    // a subclass.
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
    // The id speedDial is spelled differently from the field, so renaming either the id in the
    // layout or the field requires editing this line too.
    target.speedDialView = Utils.findRequiredViewAsType(source, R.id.speedDial, "field 'speedDialView'", SpeedDialView.class);
    // A custom list view from the app's widget package, bound without a listener like the rest of
    // the non-clickable fields.
    target.laterChatInfoListView = Utils.findRequiredViewAsType(source, R.id.view_later_chat_info_list, "field 'laterChatInfoListView'", LaterChatInfoListView.class);
    target.rlDetailHouse = Utils.findRequiredViewAsType(source, R.id.rl_detail_house, "field 'rlDetailHouse'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailsPageActivity target = this.target;
    // A second unbind throws here, so the null checks below never see already-cleared view_
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty fields before touching listeners; the order has no effect because nothing
    // runs in between.
    target.vpHouseDetail = null;
    target.ilTopTitlebarBg = null;
    target.ivBackIcon = null;
    target.llEastateDetailHouse = null;
    target.llEastateDetailPage = null;
    target.llEastateDetailComment = null;
    target.ivBackShare = null;
    target.ckBackCollection = null;
    target.tvEastateDetailHouse = null;
    target.tvEastateDetailPage = null;
    target.tvEastateDetailComment = null;
    target.vBelowLine = null;
    target.llTitleBar = null;
    target.llHouseDetailHouse = null;
    target.llHouseDetailPage = null;
    target.llHouseDetailComment = null;
    target.tvHouseDetailHouse = null;
    target.vEastateLine = null;
    target.view1 = null;
    target.tvHouseDetailPage = null;
    target.view2 = null;
    target.tvHouseDetailComment = null;
    target.view3 = null;
    target.ivEastateBackIcon = null;
    target.ivEastateBackShare = null;
    target.ckEastateCollection = null;
    target.llBelowBg = null;
    target.speedDialView = null;
    target.laterChatInfoListView = null;
    target.rlDetailHouse = null;

    // Detaching each listener stops a late tap from calling onClick on an activity whose fields
    // are now null. These calls assume every view_ field is set, which holds because the
    // constructor either binds all ten or throws.
    view_iv_back_icon.setOnClickListener(null);
    view_iv_back_icon = null;

    view_ll_eastate_detail_house.setOnClickListener(null);
    view_ll_eastate_detail_house = null;

    view_ll_eastate_detail_page.setOnClickListener(null);
    view_ll_eastate_detail_page = null;

    view_ll_eastate_detail_comment.setOnClickListener(null);
    view_ll_eastate_detail_comment = null;

    view_iv_back_share.setOnClickListener(null);
    view_iv_back_share = null;

    view_ll_house_detail_house.setOnClickListener(null);
    view_ll_house_detail_house = null;

    view_ll_house_detail_page.setOnClickListener(null);
    view_ll_house_detail_page = null;

    view_ll_house_detail_comment.setOnClickListener(null);
    view_ll_house_detail_comment = null;

    view_iv_eastate_back_icon.setOnClickListener(null);
    view_iv_eastate_back_icon = null;

    view_iv_eastate_back_share.setOnClickListener(null);
    view_iv_eastate_back_share = null;
  }
}
