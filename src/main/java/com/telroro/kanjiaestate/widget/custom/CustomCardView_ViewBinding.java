/*
 * Looks up each annotated view of a CustomCardView by its id under a source view and stores it in
 * the matching field, and unbind later clears those fields. The constructor must run after the
 * card's layout is inflated, or the lookups fail. unbind may be called once; a second call throws
 * because the stored target has already been cleared.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

public class CustomCardView_ViewBinding implements Unbinder {
  private CustomCardView target;

  @UiThread
  public CustomCardView_ViewBinding(CustomCardView target) {
    // The card itself is the search root, since its layout is inflated directly into it.
    this(target, target);
  }

  @UiThread
  public CustomCardView_ViewBinding(CustomCardView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name is used in that error message.
    target.ivBrandIcon = Utils.findRequiredViewAsType(source, R.id.iv_brand_icon, "field 'ivBrandIcon'", ImageView.class);
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", TextView.class);
    target.ivlabelOpenTime = Utils.findRequiredViewAsType(source, R.id.iv_label_open_time, "field 'ivlabelOpenTime'", TextView.class);
    target.ivLabelBg = Utils.findRequiredViewAsType(source, R.id.iv_label_bg, "field 'ivLabelBg'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvSellState = Utils.findRequiredViewAsType(source, R.id.tv_sell_state, "field 'tvSellState'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvAcrecage = Utils.findRequiredViewAsType(source, R.id.tv_acrecage, "field 'tvAcrecage'", TextView.class);
    target.clPrice = Utils.findRequiredViewAsType(source, R.id.cl_price, "field 'clPrice'", LinearLayout.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
    target.tvBrandService = Utils.findRequiredViewAsType(source, R.id.tv_brand_service, "field 'tvBrandService'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCardView target = this.target;
    // Clearing target first makes a second unbind fail here instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops this binding's references to the views.
    target.ivBrandIcon = null;
    target.ivHeadPic = null;
    target.ivVideo = null;
    target.ivLabel = null;
    target.ivlabelOpenTime = null;
    target.ivLabelBg = null;
    target.tvHouseName = null;
    target.tvSellState = null;
    target.tvPrice = null;
    target.tvUnitPrice = null;
    target.tvAcrecage = null;
    target.clPrice = null;
    target.tvHouseAddress = null;
    target.tvContentTitle = null;
    target.ftTags = null;
    target.tvBrandService = null;
    target.clRoot = null;
  }
}
