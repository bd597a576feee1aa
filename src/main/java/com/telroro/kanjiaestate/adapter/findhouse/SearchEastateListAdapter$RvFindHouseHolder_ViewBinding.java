/*
 * Finds the views of a house list row, such as the picture, name, state, price, address, area,
 * tags, collection checkbox and sold-out overlay, by resource id and stores each in the matching
 * RvFindHouseHolder field. unbind sets every one of those fields back to null. Binding happens
 * once in the constructor, and unbind may succeed only once after it. Its fields and the row
 * layout's ids must stay in step.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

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

public class SearchEastateListAdapter$RvFindHouseHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until the first unbind, so it also marks whether this binding is
   * still live.
   */
  private SearchEastateListAdapter.RvFindHouseHolder target;

  @UiThread
  public SearchEastateListAdapter$RvFindHouseHolder_ViewBinding(SearchEastateListAdapter.RvFindHouseHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field.
    // Construction stops at the first failure, and later fields stay unset.
    target.ivHousePic = Utils.findRequiredViewAsType(source, R.id.iv_house_pic, "field 'ivHousePic'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseAdress = Utils.findRequiredViewAsType(source, R.id.tv_house_adress, "field 'tvHouseAdress'", TextView.class);
    target.tvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'tvHouseAcreage'", TextView.class);
    target.tvHouseExpensiveTag = Utils.findRequiredViewAsType(source, R.id.tv_house_expensive_tag, "field 'tvHouseExpensiveTag'", TextView.class);
    // FlowTagLayout comes from an external tag-layout library; the layout's ft_tags view must be
    // that class.
    target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
    target.tvHouseBelowContent = Utils.findRequiredViewAsType(source, R.id.tv_house_below_content, "field 'tvHouseBelowContent'", TextView.class);
    target.tvHouseBelowTime = Utils.findRequiredViewAsType(source, R.id.tv_house_below_time, "field 'tvHouseBelowTime'", TextView.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LinearLayout.class);
    target.ivSpecialPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_price_icon, "field 'ivSpecialPriceIcon'", ImageView.class);
    target.ivHouseTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_tag_icon, "field 'ivHouseTagIcon'", ImageView.class);
    // Looked up as a CheckBox, so the view under ck_collection must be a CheckBox or a subclass.
    target.ckCollection = Utils.findRequiredViewAsType(source, R.id.ck_collection, "field 'ckCollection'", CheckBox.class);
    target.rlHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_house_bg, "field 'rlHouseBg'", RelativeLayout.class);
    // The field name and the id differ; the lookup uses only R.id.layout_sell_out.
    target.rlSellOutLayout = Utils.findRequiredViewAsType(source, R.id.layout_sell_out, "field 'rlSellOutLayout'", RelativeLayout.class);
    target.tvRecommendSellOut = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sell_out, "field 'tvRecommendSellOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEastateListAdapter.RvFindHouseHolder target = this.target;
    // Throws if this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so this binding no longer refers to the holder once unbind returns.
    this.target = null;

    // From here on, holder code that reads any of these fields gets null.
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
    target.rlSellOutLayout = null;
    target.tvRecommendSellOut = null;
  }
}
