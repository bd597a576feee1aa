/*
 * Fills HouseDetailInformationMoreActivity's view fields from its layout and clears them again in
 * unbind. No listeners are attached, so unbind has only fields to null. Every lookup is required:
 * ButterKnife's Utils throws if an id is missing or the view is not of the stated type. Removing a
 * view from the layout or changing its class therefore means editing this file and the field
 * together. The constructor and unbind must name the same fields, or a field left out of unbind
 * keeps its view after unbinding.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.hhl.library.FlowTagLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;

/**
 * Binds the views and clicks HouseDetailInformationMoreActivity declares, in the generated manner of its neighbours.
 */
public class HouseDetailInformationMoreActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null to detect a repeated call.
   */
  private HouseDetailInformationMoreActivity target;

  @UiThread
  public HouseDetailInformationMoreActivity_ViewBinding(HouseDetailInformationMoreActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailInformationMoreActivity_ViewBinding(final HouseDetailInformationMoreActivity target, View source) {
    // Stored first so unbind can reach the activity later; nothing else in the constructor reads
    // it back.
    this.target = target;

    // Each statement resolves one id under source and casts it to the field's declared type. The
    // quoted text is what appears in the exception if that lookup fails.
    target.ivBackPic = Utils.findRequiredViewAsType(source, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBackTitlebarShare = Utils.findRequiredViewAsType(source, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare'", ImageView.class);
    target.ckBackCollection = Utils.findRequiredViewAsType(source, R.id.ck_back_collection, "field 'ckBackCollection'", CheckBox.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.ivSpecialIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_icon, "field 'ivSpecialIcon'", ImageView.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    // The LinearLayout fields cast the found view to LinearLayout, so the layout element at each
    // of these ids must be that class or a subclass.
    target.llAdressBg = Utils.findRequiredViewAsType(source, R.id.ll_adress_bg, "field 'llAdressBg'", LinearLayout.class);
    target.ivAdressIcon = Utils.findRequiredViewAsType(source, R.id.iv_adress_icon, "field 'ivAdressIcon'", ImageView.class);
    target.tvHotType = Utils.findRequiredViewAsType(source, R.id.tv_hot_type, "field 'tvHotType'", TextView.class);
    target.ivHotRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_hot_right_icon, "field 'ivHotRightIcon'", ImageView.class);
    target.tvDevelopers = Utils.findRequiredViewAsType(source, R.id.tv_developers, "field 'tvDevelopers'", TextView.class);
    target.tvMakeHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_make_house_time, "field 'tvMakeHouseTime'", TextView.class);
    target.tvDecoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tvDecoration'", TextView.class);
    target.tvAgeLimit = Utils.findRequiredViewAsType(source, R.id.tv_age_limit, "field 'tvAgeLimit'", TextView.class);
    target.ivPlotRatioIcon = Utils.findRequiredViewAsType(source, R.id.iv_plot_ratio_icon, "field 'ivPlotRatioIcon'", ImageView.class);
    target.tvPlotRatio = Utils.findRequiredViewAsType(source, R.id.tv_plot_ratio, "field 'tvPlotRatio'", TextView.class);
    target.llPlotRatioBg = Utils.findRequiredViewAsType(source, R.id.ll_plot_ratio_bg, "field 'llPlotRatioBg'", LinearLayout.class);
    target.tvGreenRatio = Utils.findRequiredViewAsType(source, R.id.tv_green_ratio, "field 'tvGreenRatio'", TextView.class);
    target.tvCarRatio = Utils.findRequiredViewAsType(source, R.id.tv_car_ratio, "field 'tvCarRatio'", TextView.class);
    target.tvPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_property_company, "field 'tvPropertyCompany'", TextView.class);
    target.ivPropertyIcon = Utils.findRequiredViewAsType(source, R.id.iv_property_icon, "field 'ivPropertyIcon'", ImageView.class);
    target.tvPropertyPrice = Utils.findRequiredViewAsType(source, R.id.tv_property_price, "field 'tvPropertyPrice'", TextView.class);
    target.llPropertyBg = Utils.findRequiredViewAsType(source, R.id.ll_property_bg, "field 'llPropertyBg'", LinearLayout.class);
    target.ivWaterIcon = Utils.findRequiredViewAsType(source, R.id.iv_water_icon, "field 'ivWaterIcon'", ImageView.class);
    target.tvWaterElectricity = Utils.findRequiredViewAsType(source, R.id.tv_water_electricity, "field 'tvWaterElectricity'", TextView.class);
    target.llWaterElectricityBg = Utils.findRequiredViewAsType(source, R.id.ll_water_electricity_bg, "field 'llWaterElectricityBg'", LinearLayout.class);
    target.tvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'tvWarm'", TextView.class);
    // Bound as LeavePhoneNumBottomBar, so the element at ll_below_bg must be that class or a
    // subclass for the cast to succeed.
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
    // FlowTagLayout comes from the com.hhl.library package; the cast fails if the layout puts a
    // different tag container at this id.
    target.flHouseTag = Utils.findRequiredViewAsType(source, R.id.fl_house_tag, "field 'flHouseTag'", FlowTagLayout.class);
    // Only the view is bound here; the list's layout manager and adapter are left to the activity.
    target.rvPresalePremit = Utils.findRequiredViewAsType(source, R.id.rv_presale_premit, "field 'rvPresalePremit'", RecyclerView.class);
    // These three are bound as plain View, so any widget class at their ids passes the cast.
    target.vPlotRatio = Utils.findRequiredViewAsType(source, R.id.v_plot_ratio, "field 'vPlotRatio'", View.class);
    target.vPropertyLine = Utils.findRequiredViewAsType(source, R.id.v_property_line, "field 'vPropertyLine'", View.class);
    target.vWaterElectricity = Utils.findRequiredViewAsType(source, R.id.v_water_electricity, "field 'vWaterElectricity'", View.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  /**
   * Only nulls references; no listener exists to detach because the constructor set none.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before the checks complete means a second
    // call fails at the check rather than clearing again.
    HouseDetailInformationMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. The order does not matter
    // because nothing runs between these assignments.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.ivBackTitlebarShare = null;
    target.ckBackCollection = null;
    target.tvHouseName = null;
    target.ivSpecialIcon = null;
    target.tvSinglePrice = null;
    target.tvTotalPrice = null;
    target.tvOpenTime = null;
    target.tvAdress = null;
    target.llAdressBg = null;
    target.ivAdressIcon = null;
    target.tvHotType = null;
    target.ivHotRightIcon = null;
    target.tvDevelopers = null;
    target.tvMakeHouseTime = null;
    target.tvDecoration = null;
    target.tvAgeLimit = null;
    target.ivPlotRatioIcon = null;
    target.tvPlotRatio = null;
    target.llPlotRatioBg = null;
    target.tvGreenRatio = null;
    target.tvCarRatio = null;
    target.tvPropertyCompany = null;
    target.ivPropertyIcon = null;
    target.tvPropertyPrice = null;
    target.llPropertyBg = null;
    target.ivWaterIcon = null;
    target.tvWaterElectricity = null;
    target.llWaterElectricityBg = null;
    target.tvWarm = null;
    target.llBelowBg = null;
    target.flHouseTag = null;
    target.rvPresalePremit = null;
    target.vPlotRatio = null;
    target.vPropertyLine = null;
    target.vWaterElectricity = null;
    target.tvType = null;
  }
}
