/*
 * Attaches the views of one nearby-project card to an AroundHouseAdapter.AroundHouseViewHolder and
 * later detaches them. The constructor finds each view by id under the card's root view and stores
 * it in the matching holder field. unbind sets those same fields back to null. The constructor
 * must run first, and unbind works only once per instance because it clears the stored target.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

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

public class AroundHouseAdapter$AroundHouseViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private AroundHouseAdapter.AroundHouseViewHolder target;

  /**
   * findRequiredViewAsType fails if an id is absent under source or the view is not of the given
   * class, and the quoted field name goes into that failure message. Runs on the UI thread.
   */
  @UiThread
  public AroundHouseAdapter$AroundHouseViewHolder_ViewBinding(
      AroundHouseAdapter.AroundHouseViewHolder target, View source) {
    this.target = target;

    target.tvAroundHouseLocation = Utils.findRequiredViewAsType(source, R.id.tv_around_house_location, "field 'tvAroundHouseLocation'", TextView.class);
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

  /**
   * The target is copied to a local before the field is cleared, so its views can still be nulled.
   * A second call finds null and throws IllegalStateException. Overrides must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    AroundHouseAdapter.AroundHouseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the holder no longer keeps the card's views reachable.
    target.tvAroundHouseLocation = null;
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
