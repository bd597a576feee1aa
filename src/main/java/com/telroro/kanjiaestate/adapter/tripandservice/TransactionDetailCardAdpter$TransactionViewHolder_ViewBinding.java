/*
 * Connects a TransactionViewHolder to the views inside one inflated card. The constructor looks up
 * each of the holder's fourteen view fields by resource id in the source view and casts it to the
 * expected widget type, and unbind later clears those same fields. The holder has to be bound
 * before setData reads its fields, and unbind works only once per binding.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

public class TransactionDetailCardAdpter$TransactionViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is kept so unbind can reach its fields, and it is set to null there
   * to mark the binding as cleared.
   */
  private TransactionDetailCardAdpter.TransactionViewHolder target;

  @UiThread
  public TransactionDetailCardAdpter$TransactionViewHolder_ViewBinding(
      TransactionDetailCardAdpter.TransactionViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: if an id is missing from the layout or its view has another type,
    // Utils throws and names the quoted field. The layout and these fields must therefore change
    // together.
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
    target.rlHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_house_bg, "field 'rlHouseBg'", RelativeLayout.class);
    target.tvStatusTripCard = Utils.findRequiredViewAsType(source, R.id.tv_status_trip_card, "field 'tvStatusTripCard'", TextView.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tv_data_time, "field 'tvDataTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailCardAdpter.TransactionViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referring to the holder even though the
    // holder object itself is still in use below.
    this.target = null;

    // After this the holder no longer refers to the card's views, so setData must not run on it
    // again.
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
    target.rlHouseBg = null;
    target.tvStatusTripCard = null;
    target.tvDataTime = null;
  }
}
