/*
 * Wires the view fields of a MySeeHouseRecordAdapter.SeeHouseRecordViewHolder to the views of one
 * inflated house card, and later clears them. The constructor looks up each field's view by its
 * resource id inside the source view and stores it on the holder. unbind nulls those same fields
 * and drops the holder reference, so it may run only once per binding.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

public class MySeeHouseRecordAdapter$SeeHouseRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared. It becomes null once unbind has run, which
   * is how a second unbind is detected.
   */
  private MySeeHouseRecordAdapter.SeeHouseRecordViewHolder target;

  @UiThread
  public MySeeHouseRecordAdapter$SeeHouseRecordViewHolder_ViewBinding(
      MySeeHouseRecordAdapter.SeeHouseRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view for the id and casts the view to the given class. The
    // quoted field name appears only in the error raised when the view is missing or of another
    // type, so every id listed here must exist in the card layout.
    target.ivHousePic = Utils.findRequiredViewAsType(source, R.id.iv_house_pic, "field 'ivHousePic'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseAdress = Utils.findRequiredViewAsType(source, R.id.tv_house_adress, "field 'tvHouseAdress'", TextView.class);
    target.tvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'tvHouseAcreage'", TextView.class);
    target.tvHouseExpensiveTag = Utils.findRequiredViewAsType(source, R.id.tv_house_expensive_tag, "field 'tvHouseExpensiveTag'", TextView.class);
    target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
    target.tvHouseBelowContent = Utils.findRequiredViewAsType(source, R.id.tv_house_below_content, "field 'tvHouseBelowContent'", TextView.class);
    target.tvHouseBelowTime = Utils.findRequiredViewAsType(source, R.id.tv_house_below_time, "field 'tvHouseBelowTime'", TextView.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LinearLayout.class);
    target.ivSpecialPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_price_icon, "field 'ivSpecialPriceIcon'", ImageView.class);
    target.ivHouseTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_tag_icon, "field 'ivHouseTagIcon'", ImageView.class);
    target.ckCollection = Utils.findRequiredViewAsType(source, R.id.ck_collection, "field 'ckCollection'", CheckBox.class);
    target.rlHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_house_bg, "field 'rlHouseBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySeeHouseRecordAdapter.SeeHouseRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared here so that a later unbind finds null and throws instead of running again.
    this.target = null;

    // Nulling every bound field releases the views the holder kept. After unbind, the holder must
    // not touch these fields.
    target.ivHousePic = null;
    target.tvHouseName = null;
    target.tvHouseState = null;
    target.tvHousePrice = null;
    target.tvHouseAdress = null;
    target.tvHouseAcreage = null;
    target.tvHouseExpensiveTag = null;
    target.ftTags = null;
    target.tvHouseBelowContent = null;
    target.tvHouseBelowTime = null;
    target.llBelowBg = null;
    target.ivSpecialPriceIcon = null;
    target.ivHouseTagIcon = null;
    target.ckCollection = null;
    target.rlHouseBg = null;
  }
}
