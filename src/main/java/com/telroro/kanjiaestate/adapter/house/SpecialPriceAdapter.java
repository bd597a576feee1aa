/*
 * Binds one special-price house entry into the shared house card layout each time convert runs for
 * a row. convert reads the entry's fields in a fixed sequence: cover image, name, sale status,
 * price, building or inner area, trade area, tags, dynamic note, corner icons and cooperation tag.
 * It shows or hides each view depending on whether the field is present. The inner-area text comes
 * from showAcAcreage, which convert calls when building-area data is missing or its show_type is
 * 0. Recycled rows keep whatever a branch does not set, so most fields set both text and
 * visibility.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.SpecialPriceHouseRes;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * @描述 特价房列表adapter
 */

public class SpecialPriceAdapter extends BaseQuickAdapter<SpecialPriceHouseRes.SpeciaPriceInfo, BaseViewHolder> {

    /**
     * Every view id looked up in convert has to exist in rv_item_house_card, because all rows are
     * inflated from that one layout.
     */
    public SpecialPriceAdapter() {
        super(R.layout.rv_item_house_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialPriceHouseRes.SpeciaPriceInfo item) {
        // A null entry returns without touching any view, so the recycled row keeps the content of
        // its previous binding.
        if (item != null) {
            ImageView iv_house_pic = helper.getView(R.id.iv_house_pic);
            // The image loader comes from the app component reached through mContext on every
            // bind, and the cover URL goes through the house-image config factory.
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            appComponent.imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item.index_img, iv_house_pic));
            TextView tvHouseName = helper.getView(R.id.tv_house_name);//楼盘名称
            tvHouseName.setText(item.name);

            TextView tv_house_state = helper.getView(R.id.tv_house_state);
            // With a status object, the text is its name and CommonUtils styles the tag from
            // status.value; without one the tag is removed from the layout with GONE.
            if (item.status != null) {
                tv_house_state.setVisibility(View.VISIBLE);
                tv_house_state.setText(item.status.name);
                CommonUtils.setNewHouseStateTag(mContext, item.status.value, tv_house_state);
            } else {
                tv_house_state.setVisibility(View.GONE);
            }
            TextView tv_house_price = helper.getView(R.id.tv_house_price);
            SearchEastateResponse.CardPriceInfo card_price = item.card_price;
            if (card_price != null) {
                String label = card_price.label;
                String value = card_price.value;
                String unit = card_price.unit;
                // A non-empty label is followed by "\r", and an empty or null label adds nothing,
                // so the price starts the line directly.
                String labelText = TextUtils.isEmpty(label) ? "" : label + "\r";
                // SpanUtils applies setFontSize(11, true) and the grey colour to the label span
                // only; value and unit are appended afterwards in the default style. For example,
                // label "Avg", value "15000" and unit "/m2" give a small grey "Avg" followed by
                // "15000/m2".
                tv_house_price.setText(new SpanUtils().append(labelText)
                        .setFontSize(11, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .append(value + unit)
                        .create());
            } else {
                // The price text is cleared so a recycled row does not show the previous house's
                // price.
                tv_house_price.setText("");
            }
            TextView tvHouseAdress = helper.getView(R.id.tv_house_adress);//获取楼盘地址
            String trade_area_desc = item.trade_area_desc;
            // The trade-area line is shown only for a non-null, non-empty string; otherwise it is
            // GONE.
            if (trade_area_desc != null && !TextUtils.isEmpty(trade_area_desc)) {
                tvHouseAdress.setVisibility(View.VISIBLE);
                tvHouseAdress.setText(trade_area_desc);
            } else {
                tvHouseAdress.setVisibility(View.GONE);
            }

            //建面,套内
            TextView tvHouseAcreage = helper.getView(R.id.tv_house_acreage);
            SearchEastateResponse.AcreageInfo acreage = item.acreage;
            SearchEastateResponse.AcreageInfo ac_acreage = item.ac_acreage;
            // When building-area data exists the view is made VISIBLE first; a show_type other
            // than 0, 1 or 2 then leaves whatever text the row last had.
            if (acreage != null) {
                tvHouseAcreage.setVisibility(View.VISIBLE);
                int show_type = acreage.show_type;
                String unit = acreage.unit;
                List<String> acreageList = acreage.acreage;
                String group = "";
                // Range form: the first entry gets a trailing "-" and later entries are appended
                // directly, so ["80","120"] with unit "m2" becomes "建面  80-120m2".
                if (show_type == 2) {//区间
                    for (int i = 0; i < acreageList.size(); i++) {
                        if (i == 0) {
                            group += acreageList.get(i) + "-";
                        } else {
                            group += acreageList.get(i);
                        }
                    }
                    tvHouseAcreage.setText("建面" + "  " + group + unit);
                } else if (show_type == 1) {//单独
                    for (int i = 0; i < acreageList.size(); i++) {
                        group += acreageList.get(i);
                    }
                    tvHouseAcreage.setText("建面" + "  " + group + unit);
                } else if (show_type == 0) {//不展示
                    if (ac_acreage != null) {
                        showAcAcreage(ac_acreage, tvHouseAcreage);
                    } else {
                        // INVISIBLE rather than GONE keeps the line's space in the card while
                        // showing nothing.
                        tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                //套内
                if (ac_acreage != null) {
                    // With no building-area object the inner area is the only source; with
                    // neither, the view stays INVISIBLE.
                    showAcAcreage(ac_acreage, tvHouseAcreage);
                } else {
                    tvHouseAcreage.setVisibility(View.INVISIBLE);
                }
            }

            //标签
            FlowTagLayout flTags = helper.getView(R.id.ft_tags);
            List<String> tags = item.tags;
            // A new TagAdapter is created and attached on every bind before onlyAddAll fills it,
            // so tags from a recycled row are never reused.
            if (tags != null && tags.size() > 0) {
                flTags.setVisibility(View.VISIBLE);
                TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_gray_line);
                flTags.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(tags);
            } else {
                flTags.setVisibility(View.GONE);
            }

            LinearLayout ll_below_bg = helper.getView(R.id.ll_below_bg);
            TextView tv_house_below_content = helper.getView(R.id.tv_house_below_content);
            TextView tv_house_below_time = helper.getView(R.id.tv_house_below_time);
            SearchEastateResponse.SpecialTagInfo dynamic_tag = item.dynamic_tag;
            // The dynamic note strip appears only when the tag, its date and a non-empty content
            // string are all present.
            if (dynamic_tag != null && (dynamic_tag.date != null) && (dynamic_tag.content != null) && !TextUtils.isEmpty(dynamic_tag.content)) {
                ll_below_bg.setVisibility(View.VISIBLE);
                tv_house_below_content.setText(dynamic_tag.content);
                tv_house_below_time.setText(dynamic_tag.date);
            } else {
                ll_below_bg.setVisibility(View.GONE);
            }

            //是否是特价房icon
            ImageView iv_special_price_icon = helper.getView(R.id.iv_special_price_icon);
            ImageView iv_house_tag_icon = helper.getView(R.id.iv_house_tag_icon);
            // A value of 1 shows the special-price icon and hides the activity icon, so at most
            // one of the two corner icons is visible.
            if (1 == item.is_special_price_house) {
                iv_special_price_icon.setVisibility(View.VISIBLE);
                iv_house_tag_icon.setVisibility(View.GONE);
            } else {
                iv_special_price_icon.setVisibility(View.GONE);
                String app_acitivity_pic = item.app_acitivity_pic;
                // The activity picture is loaded only for a non-null, non-empty URL; otherwise its
                // icon is GONE.
                if (app_acitivity_pic != null && !TextUtils.isEmpty(app_acitivity_pic)) {
                    iv_house_tag_icon.setVisibility(View.VISIBLE);
                    ImageUtils.load(mContext, app_acitivity_pic, -1, iv_house_tag_icon);
                } else {
                    iv_house_tag_icon.setVisibility(View.GONE);
                }
            }
            //贵宾标签
            TextView tv_house_expensive_tag = helper.getView(R.id.tv_house_expensive_tag);
            String cooperation_tag = item.cooperation_tag;
            // The cooperation tag text is shown only when non-empty and is GONE otherwise.
            if (cooperation_tag != null && !TextUtils.isEmpty(cooperation_tag)) {
                tv_house_expensive_tag.setVisibility(View.VISIBLE);
                tv_house_expensive_tag.setText(cooperation_tag);
            } else {
                tv_house_expensive_tag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats the inner area the same way convert formats building area, but with the "套内" prefix.
     * It sets the view VISIBLE before branching. show_type 2 gives the dash range and 1
     * concatenates the entries. Any other value, including 0, hides the view with INVISIBLE.
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo ac_acreage, TextView tvHouseAcreage) {
        tvHouseAcreage.setVisibility(View.VISIBLE);
        int show_type = ac_acreage.show_type;
        String unit = ac_acreage.unit;
        List<String> acreageList = ac_acreage.acreage;
        String group = "";
        if (show_type == 2) {//区间
            for (int i = 0; i < acreageList.size(); i++) {
                if (i == 0) {
                    group += acreageList.get(i) + "-";
                } else {
                    group += acreageList.get(i);
                }
            }
            tvHouseAcreage.setText("套内" + "  " + group + unit);
        } else if (show_type == 1) {//单独
            for (int i = 0; i < acreageList.size(); i++) {
                group += acreageList.get(i);
            }
            tvHouseAcreage.setText("套内" + "  " + group + unit);
        } else {
            tvHouseAcreage.setVisibility(View.INVISIBLE);
        }
    }
}
