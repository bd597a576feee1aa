/*
 * Finds the views of a newer house list row by resource id and stores each in the matching
 * RvNewFindHouseHolder field. These include the head picture, label texts, name, sell state,
 * prices, area, address, content title, tags, sold-out overlay, brand service text and root
 * layout. unbind sets every one back to null and may succeed only once after construction.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

public class SearchEastateListAdapter$RvNewFindHouseHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until the first unbind; null afterwards.
   */
  private SearchEastateListAdapter.RvNewFindHouseHolder target;

  @UiThread
  public SearchEastateListAdapter$RvNewFindHouseHolder_ViewBinding(SearchEastateListAdapter.RvNewFindHouseHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has the wrong type, and the message
    // names the field.
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", ImageView.class);
    // Despite the prefix, this is looked up as a TextView, so iv_label must be a TextView or a
    // subclass. The same holds for ivLabelBg and ivlabelOpenTime below.
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", TextView.class);
    target.ivLabelBg = Utils.findRequiredViewAsType(source, R.id.iv_label_bg, "field 'ivLabelBg'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvSellState = Utils.findRequiredViewAsType(source, R.id.tv_sell_state, "field 'tvSellState'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Field spelled tvUnitprice but bound to R.id.tv_unit_price; only the id decides which view is
    // found.
    target.tvUnitprice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitprice'", TextView.class);
    target.tvAcrecage = Utils.findRequiredViewAsType(source, R.id.tv_acrecage, "field 'tvAcrecage'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    // FlowTagLayout is a class from an external tag-layout library; ft_tags must be one.
    target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
    target.rlSellOutLayout = Utils.findRequiredViewAsType(source, R.id.layout_sell_out, "field 'rlSellOutLayout'", RelativeLayout.class);
    target.tvRecommendSellOut = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sell_out, "field 'tvRecommendSellOut'", TextView.class);
    target.tvbrandService = Utils.findRequiredViewAsType(source, R.id.tv_brand_service, "field 'tvbrandService'", TextView.class);
    // ConstraintLayout here is the support-library class, so the layout must use that one.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.ivlabelOpenTime = Utils.findRequiredViewAsType(source, R.id.iv_label_open_time, "field 'ivlabelOpenTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEastateListAdapter.RvNewFindHouseHolder target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referring to the holder.
    this.target = null;

    // The holder's view fields are all null after this; reading them then gives null.
    target.ivHeadPic = null;
    target.ivLabel = null;
    target.ivLabelBg = null;
    target.tvHouseName = null;
    target.tvSellState = null;
    target.tvPrice = null;
    target.tvUnitprice = null;
    target.tvAcrecage = null;
    target.tvHouseAddress = null;
    target.tvContentTitle = null;
    target.ftTags = null;
    target.rlSellOutLayout = null;
    target.tvRecommendSellOut = null;
    target.tvbrandService = null;
    target.clRoot = null;
    target.ivlabelOpenTime = null;
  }
}
