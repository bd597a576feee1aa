/*
 * Connects each view field of VideoDialogCardAdapter to the view with the matching id inside one
 * inflated card, and clears those links again on unbind. The constructor takes a card root and
 * writes every field in turn, failing on the first id that is missing or has the wrong view type.
 * unbind nulls every field and drops the target, so a second call throws.
 */
package com.telroro.kanjiaestate.video.view.adapter;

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

public class VideoDialogCardAdapter_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as spent.
     */
    private VideoDialogCardAdapter target;

    @UiThread
    public VideoDialogCardAdapter_ViewBinding(VideoDialogCardAdapter target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is missing or the
        // type does not match.
        target.ivHousePic = Utils.findRequiredViewAsType(source, R.id.iv_house_pic, "field 'ivHousePic'", ImageView.class);
        target.ivSpecialPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_price_icon, "field 'ivSpecialPriceIcon'", ImageView.class);
        target.ivHouseTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_tag_icon, "field 'ivHouseTagIcon'", ImageView.class);
        target.ckCollection = Utils.findRequiredViewAsType(source, R.id.ck_collection, "field 'ckCollection'", CheckBox.class);
        target.tvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
        target.tvHouseAdress = Utils.findRequiredViewAsType(source, R.id.tv_house_adress, "field 'tvHouseAdress'", TextView.class);
        target.tvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'tvHouseAcreage'", TextView.class);
        target.llProjectAdress = Utils.findRequiredViewAsType(source, R.id.ll_project_adress, "field 'llProjectAdress'", LinearLayout.class);
        target.tvHouseExpensiveTag = Utils.findRequiredViewAsType(source, R.id.tv_house_expensive_tag, "field 'tvHouseExpensiveTag'", TextView.class);
        target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
        target.tvHouseBelowContent = Utils.findRequiredViewAsType(source, R.id.tv_house_below_content, "field 'tvHouseBelowContent'", TextView.class);
        target.tvHouseBelowTime = Utils.findRequiredViewAsType(source, R.id.tv_house_below_time, "field 'tvHouseBelowTime'", TextView.class);
        target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LinearLayout.class);
        target.rlHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_house_bg, "field 'rlHouseBg'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoDialogCardAdapter target = this.target;
        // Calling unbind a second time is rejected rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the cleared state holds even if a later step
        // fails.
        this.target = null;

        // Nulling the fields releases the card views so that the adapter no longer holds them.
        target.ivHousePic = null;
        target.ivSpecialPriceIcon = null;
        target.ivHouseTagIcon = null;
        target.ckCollection = null;
        target.tvHouseState = null;
        target.tvHouseName = null;
        target.tvHousePrice = null;
        target.tvHouseAdress = null;
        target.tvHouseAcreage = null;
        target.llProjectAdress = null;
        target.tvHouseExpensiveTag = null;
        target.ftTags = null;
        target.tvHouseBelowContent = null;
        target.tvHouseBelowTime = null;
        target.llBelowBg = null;
        target.rlHouseBg = null;
    }
}
