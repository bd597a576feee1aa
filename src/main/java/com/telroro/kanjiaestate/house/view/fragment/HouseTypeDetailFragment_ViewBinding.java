/*
 * Looks up the views of an inflated HouseTypeDetailFragment layout and stores them in the
 * fragment's fields. It also wires three of them, the avatar, the consult button and the
 * single-price icon, to the fragment's onViewClicked method. The constructor runs on the UI thread
 * and needs the root view of a layout holding every listed id. unbind nulls every bound field on
 * the fragment, then detaches the three listeners through references kept here. It may be called
 * only once per binding.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.hhl.library.FlowTagLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HouseTypeDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which makes any second unbind call throw.
   */
  private HouseTypeDetailFragment target;

  /**
   * References to the three clickable views, held so unbind can remove their listeners after the
   * fragment's own fields have been nulled.
   */
  private View ivAvatarViewRef;
  private View ilBtConsultConnoisseurViewRef;
  private View ivDialogSinglePriceViewRef;

  @UiThread
  public HouseTypeDetailFragment_ViewBinding(final HouseTypeDetailFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if its id is missing or the found view is not of the requested class. A
    // layout change that drops or retypes one of these ids therefore fails at bind time. The
    // quoted string names the field in the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", ViewPager.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlowTagLayout.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBuildFace = Utils.findRequiredViewAsType(source, R.id.tv_build_face, "field 'tvBuildFace'", TextView.class);
    target.tvInsideSpace = Utils.findRequiredViewAsType(source, R.id.tv_inside_space, "field 'tvInsideSpace'", TextView.class);
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    target.tvFloorHeight = Utils.findRequiredViewAsType(source, R.id.tv_floor_height, "field 'tvFloorHeight'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBelongHouse = Utils.findRequiredViewAsType(source, R.id.tv_belong_house, "field 'tvBelongHouse'", TextView.class);
    // Fetched without a cast, so any View subclass at this id is accepted. The same holds for
    // vOtherType and vSamePriceType below.
    target.vConsultant = Utils.findRequiredView(source, R.id.v_consultant, "field 'vConsultant'");
    // Looked up as a plain View so one object serves as the field, the saved reference and the
    // click source.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarViewRef = view;
    // The debouncing listener drops rapid repeat clicks. All three listeners forward to
    // onViewClicked with the clicked view, which the fragment can tell apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvGoodDescribe = Utils.findRequiredViewAsType(source, R.id.tv_good_describe, "field 'tvGoodDescribe'", TextView.class);
    target.tvBadDescribe = Utils.findRequiredViewAsType(source, R.id.tv_bad_describe, "field 'tvBadDescribe'", TextView.class);
    target.tvRoomDescribe = Utils.findRequiredViewAsType(source, R.id.tv_room_describe, "field 'tvRoomDescribe'", TextView.class);
    target.vOtherType = Utils.findRequiredView(source, R.id.v_other_type, "field 'vOtherType'");
    target.tvOtherTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_type_title, "field 'tvOtherTypeTitle'", TextView.class);
    target.rvOtherType = Utils.findRequiredViewAsType(source, R.id.rv_other_type, "field 'rvOtherType'", RecyclerView.class);
    target.vSamePriceType = Utils.findRequiredView(source, R.id.v_same_price_type, "field 'vSamePriceType'");
    target.tvSamePriceTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_same_price_type_title, "field 'tvSamePriceTypeTitle'", TextView.class);
    target.rvSamePriceType = Utils.findRequiredViewAsType(source, R.id.rv_same_price_type, "field 'rvSamePriceType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.il_bt_consult_connoisseur, "field 'ilBtConsultConnoisseur' and method 'onViewClicked'");
    // Cast to TextView, so a Button at this id also passes, because Button extends TextView.
    target.ilBtConsultConnoisseur = Utils.castView(view, R.id.il_bt_consult_connoisseur, "field 'ilBtConsultConnoisseur'", TextView.class);
    ilBtConsultConnoisseurViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tv_good_comment, "field 'tvGoodComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dialog_single_price, "field 'ivDialogSinglePrice' and method 'onViewClicked'");
    target.ivDialogSinglePrice = Utils.castView(view, R.id.iv_dialog_single_price, "field 'ivDialogSinglePrice'", ImageView.class);
    // Saved like the other two click sources; unbind dereferences each saved view, so all three
    // must have been bound here.
    ivDialogSinglePriceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field name and the id differ here: tvTag is bound from il_tv_tag, so renaming either
    // side has to keep this pairing.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.il_tv_tag, "field 'tvTag'", TextView.class);
    target.llOrientationFloorBg = Utils.findRequiredViewAsType(source, R.id.ll_orientation_floor_bg, "field 'llOrientationFloorBg'", LinearLayout.class);
    target.tvBedroomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bedroom_title, "field 'tvBedroomTitle'", TextView.class);
    target.tvBedroomContent = Utils.findRequiredViewAsType(source, R.id.tv_bedroom_content, "field 'tvBedroomContent'", TextView.class);
    target.tvLiveroomTitle = Utils.findRequiredViewAsType(source, R.id.tv_liveroom_title, "field 'tvLiveroomTitle'", TextView.class);
    target.tvLiveroomContent = Utils.findRequiredViewAsType(source, R.id.tv_liveroom_content, "field 'tvLiveroomContent'", TextView.class);
    target.tvRestaurantTitle = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_title, "field 'tvRestaurantTitle'", TextView.class);
    target.tvRestaurantContent = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_content, "field 'tvRestaurantContent'", TextView.class);
    target.tvKitchenTitle = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_title, "field 'tvKitchenTitle'", TextView.class);
    target.tvKitchenContent = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_content, "field 'tvKitchenContent'", TextView.class);
    target.tvToiletTitle = Utils.findRequiredViewAsType(source, R.id.tv_toilet_title, "field 'tvToiletTitle'", TextView.class);
    target.tvToiletContent = Utils.findRequiredViewAsType(source, R.id.tv_toilet_content, "field 'tvToiletContent'", TextView.class);
    target.tvTerraceTitle = Utils.findRequiredViewAsType(source, R.id.tv_terrace_title, "field 'tvTerraceTitle'", TextView.class);
    target.tvTerraceContent = Utils.findRequiredViewAsType(source, R.id.tv_terrace_content, "field 'tvTerraceContent'", TextView.class);
    // Requires the view at ll_below_bg to be a LeavePhoneNumBottomBar or a subclass; any other
    // class there makes the cast fail at bind time.
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTypeDetailFragment target = this.target;
    // this.target is only null after a previous unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment loses its view fields before the listeners are removed. Any fragment code that
    // reads them after unbind sees null.
    target.titleBar = null;
    target.vpPic = null;
    target.tvPicNum = null;
    target.tvTypeName = null;
    target.flTags = null;
    target.tvSinglePrice = null;
    target.tvTotalPrice = null;
    target.tvBuildFace = null;
    target.tvInsideSpace = null;
    target.tvOrientation = null;
    target.tvFloorHeight = null;
    target.tvType = null;
    target.tvBelongHouse = null;
    target.vConsultant = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvGoodDescribe = null;
    target.tvBadDescribe = null;
    target.tvRoomDescribe = null;
    target.vOtherType = null;
    target.tvOtherTypeTitle = null;
    target.rvOtherType = null;
    target.vSamePriceType = null;
    target.tvSamePriceTypeTitle = null;
    target.rvSamePriceType = null;
    target.ilBtConsultConnoisseur = null;
    target.tvGoodComment = null;
    target.ivDialogSinglePrice = null;
    target.tvTag = null;
    target.llOrientationFloorBg = null;
    target.tvBedroomTitle = null;
    target.tvBedroomContent = null;
    target.tvLiveroomTitle = null;
    target.tvLiveroomContent = null;
    target.tvRestaurantTitle = null;
    target.tvRestaurantContent = null;
    target.tvKitchenTitle = null;
    target.tvKitchenContent = null;
    target.tvToiletTitle = null;
    target.tvToiletContent = null;
    target.tvTerraceTitle = null;
    target.tvTerraceContent = null;
    target.llBelowBg = null;

    // The anonymous listeners capture the final target. Removing them and dropping these
    // references keeps the view tree from holding the fragment.
    ivAvatarViewRef.setOnClickListener(null);
    ivAvatarViewRef = null;
    ilBtConsultConnoisseurViewRef.setOnClickListener(null);
    ilBtConsultConnoisseurViewRef = null;
    ivDialogSinglePriceViewRef.setOnClickListener(null);
    ivDialogSinglePriceViewRef = null;
  }
}
