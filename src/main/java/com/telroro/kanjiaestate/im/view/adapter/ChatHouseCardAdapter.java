/*
 * Fills one house card row from a GlobalHouseEntity: cover image, name, sale state, price, trade
 * area, floor area, tags, a dated update line, icons and a collection checkbox. Rows are recycled,
 * so for a non-null item each field is either set or explicitly hidden or cleared on every bind.
 * Floor area comes from acreage, falling back to acAcreage when acreage is null or its showtype is
 * 0. Both are formatted by the same rules, and acAcreage goes through the helper at the end.
 */
package com.telroro.kanjiaestate.im.view.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ChatHouseCardAdapter  extends BaseQuickAdapter<GlobalHouseEntity, BaseViewHolder> {
    public ChatHouseCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GlobalHouseEntity item) {
        helper.getAdapterPosition();
        // A null item leaves the recycled row showing whatever it bound last.
        if (item != null) {
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            imageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item.getImage(),(ImageView) helper.getView(R.id.iv_house_pic)));

            // setVisible toggles between VISIBLE and INVISIBLE, so an empty name keeps its space
            // in the row, while the setGone calls below remove the sale state from the layout
            // entirely.
            if (!TextUtils.isEmpty(item.getName())) {
                helper.setText(R.id.tv_house_name, item.getName());
                helper.setVisible(R.id.tv_house_name,true);
            } else {
                helper.setText(R.id.tv_house_name,"");
                helper.setVisible(R.id.tv_house_name,false);
            }

            if (item.getStatus()!=null) {
                if (!TextUtils.isEmpty(item.getStatus().getName())) {
                    helper.setText(R.id.tv_sell_state, item.getStatus().getName());
                    helper.setGone(R.id.tv_sell_state, true);
                    // The tag's styling is picked from the status value, not from the displayed
                    // name.
                    CommonUtils.setNewHouseStateTag(mContext,item.getStatus().getValue(),(TextView) helper.getView(R.id.tv_sell_state));
                } else {
                    helper.setGone(R.id.tv_sell_state, false);
                }
            } else {
                helper.setGone(R.id.tv_sell_state, false);
            }

            GlobalHouseEntity.CardPrice cardPrice = item.getCardPrice();
            // The price shows only when value and unit are both non-empty; a label alone is not
            // enough.
            if (cardPrice != null &&
                    (!TextUtils.isEmpty(cardPrice.getValue()) && !TextUtils.isEmpty(cardPrice.getUnit()))) {
                helper.setVisible(R.id.tv_house_price,true);
                // Example: label "均价", value "12000" and unit "元/㎡" give "均价\r12000元/㎡". The 11dp
                // grey size and color apply only to the label span, and an empty label leaves just
                // "12000元/㎡" in the default style.
                String labelStr = TextUtils.isEmpty(cardPrice.getLabel()) ? "" : cardPrice.getLabel() + "\r";
                SpannableStringBuilder spannableIntro = new SpanUtils()
                    .append(labelStr)
                    .setFontSize(11, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .append(cardPrice.getValue() + cardPrice.getUnit()).create();

                helper.setText(R.id.tv_house_price, spannableIntro);
            } else {
                helper.setText(R.id.tv_house_price, "");
                helper.setVisible(R.id.tv_house_price,false);
            }

            String tradeAreaDesc = item.getTradeAreaDesc();
            if (tradeAreaDesc != null && !TextUtils.isEmpty(tradeAreaDesc)) {
                // The trade area is gone, not invisible, when missing, so the row closes up.
                helper.setGone(R.id.tv_house_adress, true);
                helper.setText(R.id.tv_house_adress, tradeAreaDesc);
            } else {
                helper.setGone(R.id.tv_house_adress, false);
            }

            GlobalHouseEntity.Acreage acreage = item.getAcreage();
            GlobalHouseEntity.Acreage acAcreage = item.getAcAcreage();

            TextView tvHouseAcreage = helper.getView(R.id.tv_house_acreage);

            String unit = "";
            String showAcreage = "";
            // The main acreage wins whenever it is present, except that showtype 0 hands over to
            // acAcreage.
            if (acreage != null) {
                tvHouseAcreage.setVisibility(View.VISIBLE);
                int showtype = acreage.getShowtype();
                unit = acreage.getUnit();
                List<String> rangeAcreage = acreage.getAcreage();
                // Range form: entries ["80","120"] with unit "㎡" give "建面  80-120㎡", with the
                // first entry followed by a dash and the later ones appended.
                if (showtype == 2) {
                    for (int i = 0; i < rangeAcreage.size(); i++) {
                        if (i == 0) {
                            showAcreage += rangeAcreage.get(i) + "-";
                        } else {
                            showAcreage += rangeAcreage.get(i);
                        }
                    }
                    tvHouseAcreage.setText("建面  " + showAcreage + unit);

                } else if (showtype == 1) {
                    // Single-value form: all entries are concatenated with no separator, so ["95"]
                    // gives "建面  95㎡".
                    for (int i = 0; i < rangeAcreage.size(); i++) {
                        showAcreage += rangeAcreage.get(i);
                    }

                    tvHouseAcreage.setText("建面  " + showAcreage + unit);

                } else if (showtype == 0) {
                    // With no inside-area figure, the text is hidden but keeps its space.
                    if (acAcreage != null) {
                        showAcAcreage(acAcreage, tvHouseAcreage);
                    } else {
                        tvHouseAcreage.setText("");
                        tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Any other showtype clears the text but leaves the view visible, as set
                    // above.
                    tvHouseAcreage.setText("");
                }
            } else if (acAcreage != null) {
                showAcAcreage(acAcreage, tvHouseAcreage);
            } else {
                // INVISIBLE rather than GONE, so the row keeps the height of the area line.
                tvHouseAcreage.setText("");
                tvHouseAcreage.setVisibility(View.INVISIBLE);
            }

            List<String> tags = item.getTags();
            FlowTagLayout tagLayout = helper.getView(R.id.ft_tags);
            if (tags != null && tags.size() > 0) {
                tagLayout.setVisibility(View.VISIBLE);
                // A fresh TagAdapter is built on each bind, so tags from a recycled row are never
                // carried over.
                TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_gray_line);
                tagLayout.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(tags);
            } else {
                tagLayout.setVisibility(View.GONE);
            }

            GlobalHouseEntity.SpecialTagInfo dynamicTag = item.getDynamicTag();
            LinearLayout llBelowBg = helper.getView(R.id.ll_below_bg);
            TextView tvHouseBelowContent = helper.getView(R.id.tv_house_below_content);
            TextView tvHouseBelowTime = helper.getView(R.id.tv_house_below_time);
            if (dynamicTag != null) {
                // The update line needs both a date and non-empty content; if either is missing,
                // the whole block is hidden.
                if (dynamicTag.date != null && dynamicTag.content != null && !TextUtils.isEmpty(dynamicTag.content)) {
                    llBelowBg.setVisibility(View.VISIBLE);
                    tvHouseBelowContent.setText(dynamicTag.content);
                    tvHouseBelowTime.setText(dynamicTag.date);
                } else {
                    llBelowBg.setVisibility(View.GONE);
                }
            } else {
                llBelowBg.setVisibility(View.GONE);
            }

            //1:现房特价房 0或不传不是
            int isSpecialpricehouse = item.getIsSpecialpricehouse();
            ImageView ivSpecialPriceIcon = helper.getView(R.id.iv_special_price_icon);
            ImageView ivHouseTagIcon = helper.getView(R.id.iv_house_tag_icon);
            // The special-price icon takes precedence: when it shows, the activity picture is
            // hidden even if the item has one.
            if (1 == isSpecialpricehouse) {
                ivSpecialPriceIcon.setVisibility(View.VISIBLE);
                ivHouseTagIcon.setVisibility(View.GONE);
            } else {
                ivSpecialPriceIcon.setVisibility(View.GONE);
                String tagPic = item.getAppAcitivitypic();
                if (tagPic == null || TextUtils.isEmpty(tagPic)) {
                    ivHouseTagIcon.setVisibility(View.GONE);
                } else {
                    ivHouseTagIcon.setVisibility(View.VISIBLE);
                    ImageUtils.load(mContext,tagPic, -1,ivHouseTagIcon);
                }
            }

            String cooperationTag = item.getCooperationTag();
            TextView tvHouseExpensiveTag = helper.getView(R.id.tv_house_expensive_tag);
            // Shown only for non-empty text; otherwise it is removed from the layout.
            if (cooperationTag != null && !TextUtils.isEmpty(cooperationTag)) {
                tvHouseExpensiveTag.setVisibility(View.VISIBLE);
                tvHouseExpensiveTag.setText(cooperationTag);
            } else {
                tvHouseExpensiveTag.setVisibility(View.GONE);
            }
            CheckBox checkBox = helper.getView(R.id.ck_collection);

            // Set on every bind from the item, since a recycled checkbox would otherwise keep the
            // previous row's state.
            checkBox.setChecked(item.isChecked());
        }
    }

    /**
     * Formats the inside-area figure with the "套内" prefix by the same rules as the main acreage:
     * showtype 2 as a range, showtype 1 as concatenated values and anything else as empty text.
     * Unlike the main path, it has no further fallback and always leaves the view visible.
     */
    private void showAcAcreage(GlobalHouseEntity.Acreage acAcreage, TextView tvHouseAcreage) {
        tvHouseAcreage.setVisibility(View.VISIBLE);
        String unit;
        String showAcreage;
        int showtype = acAcreage.getShowtype();
        unit = acAcreage.getUnit();
        List<String> rangeAcreage = acAcreage.getAcreage();
        if (showtype == 2) {
            showAcreage = "";
            for (int i = 0; i < rangeAcreage.size(); i++) {
                if (i == 0) {
                    showAcreage += rangeAcreage.get(i) + "-";
                } else {
                    showAcreage += rangeAcreage.get(i);
                }
            }
            tvHouseAcreage.setText("套内  " + showAcreage + unit);

        } else if (showtype == 1) {
            showAcreage = "";
            for (int i = 0; i < rangeAcreage.size(); i++) {
                showAcreage += rangeAcreage.get(i);
            }
            tvHouseAcreage.setText("套内  " + showAcreage + unit);

        } else {
            tvHouseAcreage.setText("");
        }
    }
}
