/*
 * Connects a MyRvCollectionAdapter.CollectionViewHolder to the views of its card layout and later
 * releases them. The constructor looks up each view in source by id and stores it in the holder's
 * matching field, and unbind sets those same fields back to null. The only state is the target
 * reference: unbind clears it, so each binding can be released once and a second call fails.
 */
package com.telroro.kanjiaestate.adapter.collection;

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

public class MyRvCollectionAdapter$CollectionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose view fields are filled in. A null value here is what marks the bindings as
   * already cleared.
   */
  private MyRvCollectionAdapter.CollectionViewHolder target;

  /**
   * All sixteen lookups run at construction, so a view missing from source makes construction fail
   * before the holder can be used.
   */
  @UiThread
  public MyRvCollectionAdapter$CollectionViewHolder_ViewBinding(
      MyRvCollectionAdapter.CollectionViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. The quoted field text
    // names the field in ButterKnife's exception when the view is absent or of another type.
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
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the holder's fields be cleared after this.target has been set to null.
    MyRvCollectionAdapter.CollectionViewHolder target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set back to null, so the holder no longer references the views it was
    // bound to.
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
    target.ivVideo = null;
  }
}
