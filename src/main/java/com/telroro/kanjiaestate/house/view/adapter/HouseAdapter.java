/*
 * Binds each house entity to one row of a quick-adapter list: cover image, name, an optional
 * status label, a styled price, trade-area text, an area line and a flow of tags. Each optional
 * part is shown or hidden on every bind, because row views are recycled and would otherwise keep
 * the previous item's state. The image loader is fetched from the app component on the first bind
 * and reused for later rows. The area line comes from makeAcreageDesc, which prefers the first
 * area set over the second.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class HouseAdapter extends BaseQuickAdapter<GlobalHouseEntity, BaseViewHolder> {

    /**
     * Stays null until the first row binds; convert then fills it from the context's app component
     * and reuses it.
     */
    private ImageLoader mImageLoader;

    public HouseAdapter() {
        super(R.layout.item_house_seek_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalHouseEntity item) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (item != null) {
            if (mImageLoader == null) {
                mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            }
            mImageLoader.loadImage(mContext,
                    ImageConfigFactory.makeConfigForHouseImage(item.getImage(), helper.<ImageView>getView(R.id.iv_house_pic)));

            helper.setText(R.id.tv_house_name, item.getName());
            if (item.getStatus() != null) {
                helper.setText(R.id.tv_house_state, item.getStatus().getName());
                CommonUtils.setNewHouseStateTag(mContext, item.getStatus().getValue(), (TextView) helper.getView(R.id.tv_house_state));
                // In this view holder, setGone with true makes the view visible, and with false
                // makes it gone.
                helper.setGone(R.id.tv_house_state, true);
            } else {
                helper.setGone(R.id.tv_house_state, false);
            }
            if (item.getCardPrice() != null) {
                GlobalHouseEntity.CardPrice cardPrice = item.getCardPrice();
                // The label span, when present, ends in a carriage return and takes the 11dp grey
                // style set right after it. The value and unit follow in the default style. For
                // example, label "avg", value "20000" and unit "/m2" give a small grey "avg"
                // followed by "20000/m2".
                helper.setText(R.id.tv_house_price, new SpanUtils()
                        .append(TextUtils.isEmpty(cardPrice.getLabel()) ? "" : cardPrice.getLabel() + "\r")
                        .setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .append(cardPrice.getValue() + cardPrice.getUnit())
                        .create());

            } else {
                // The price is cleared rather than hidden, so a recycled row never shows an
                // earlier item's price.
                helper.setText(R.id.tv_house_price, "");
            }
            if (!TextUtils.isEmpty(item.getTradeAreaDesc())) {
                helper.setText(R.id.tv_house_address, item.getTradeAreaDesc());
                helper.setGone(R.id.tv_house_address, true);
            } else {
                helper.setGone(R.id.tv_house_address, false);
            }
            TextView acreageTv = helper.getView(R.id.tv_house_acreage);
            makeAcreageDesc(item.getAcreage(), item.getAcAcreage(), acreageTv);

            if (!TextUtils.isEmpty(item.getCooperationTag())) {
                helper.setText(R.id.tv_house_expensive_tag, item.getCooperationTag());
                helper.setGone(R.id.tv_house_expensive_tag, true);
            } else {
                helper.setGone(R.id.tv_house_expensive_tag, false);
            }

            FlowTagLayout flowTagLayout = helper.getView(R.id.ftl_tags);
            if (item.getTags() != null && item.getTags().size() > 0) {
                // A fresh tag adapter is built on every bind, so tags from a previously bound item
                // never carry over.
                TagAdapter<String> tagAdapter = new TagAdapter<>(mContext, R.layout.rv_item_tag_txt_gray_line);
                flowTagLayout.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(item.getTags());
                flowTagLayout.setVisibility(View.VISIBLE);
            } else {
                flowTagLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置建面套内描述
     */
    private void makeAcreageDesc(GlobalHouseEntity.Acreage acreage, GlobalHouseEntity.Acreage acAcreage, TextView acreageTv) {
        // Shows the first area set when its list is non-empty, otherwise the second set, and
        // otherwise hides the view. Only one of the two is ever displayed.
        if (acreage != null && acreage.getAcreage() != null && acreage.getAcreage().size() > 0) {
            String desc = null;
            // A single value is shown as it is. Two or more values show only the first two, joined
            // by a dash. For example, ["89","120"] with unit "m2" gives "建面 89-120m2".
            if (acreage.getAcreage().size() == 1) {
                desc = acreage.getAcreage().get(0);
            } else if (acreage.getAcreage().size() >= 2) {
                desc = acreage.getAcreage().get(0) + "-" + acreage.getAcreage().get(1);
            }
            desc = desc + acreage.getUnit();
            acreageTv.setText(String.format("建面 %s", desc));
            acreageTv.setVisibility(View.VISIBLE);
        } else if (acAcreage != null && acAcreage.getAcreage() != null && acAcreage.getAcreage().size() > 0) {
            String desc = null;
            if (acAcreage.getAcreage().size() == 1) {
                desc = acAcreage.getAcreage().get(0);
            } else if (acAcreage.getAcreage().size() >= 2) {
                desc = acAcreage.getAcreage().get(0) + "-" + acAcreage.getAcreage().get(1);
            }
            desc = desc + acAcreage.getUnit();
            acreageTv.setText(String.format("套内 %s", desc));
            acreageTv.setVisibility(View.VISIBLE);
        } else {
            acreageTv.setVisibility(View.GONE);
        }
    }
}
