/*
 * Binds each subscribed-house item to a recycled card view. It fills in the cover image, name,
 * status, price, area, tags, a dated news strip, promotion icons and a partner tag, and attaches a
 * click handler that records an analytics event and opens the house detail screen. The base
 * adapter inflates rv_item_house_card for each row and calls convert with that row's item. Because
 * rows are reused, each optional part either sets its content or explicitly hides or clears its
 * view. Area text falls back to showAcAcreage when the built-area info is missing or its show_type
 * is 0.
 */
package com.telroro.kanjiaestate.fragment.subandspy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

public class SubHouseAdapter extends BaseQuickAdapter<SubHouseRes.SubHouseList, BaseViewHolder> {
    /**
     * Every row uses the same card layout; items are handed to the base adapter later, not through
     * this constructor.
     */
    public SubHouseAdapter() {
        super(R.layout.rv_item_house_card);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SubHouseRes.SubHouseList eastateInfo) {
        // A null item returns before any view is touched.
        if(eastateInfo == null)
            return;

        //封面图
        ImageView ivPic = helper.getView(R.id.iv_house_pic);
        // The cover is loaded through the app component's image loader, using a house-image config
        // built from the item's index image and the target view.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(eastateInfo.index_img, ivPic));

        //楼盘标题
        TextView tvName = helper.getView(R.id.tv_house_name);
        tvName.setText(eastateInfo.name);

        //楼盘状态
        TextView tvState = helper.getView(R.id.tv_house_state);
        // When the status is missing, the status tag is hidden. Otherwise its name becomes the
        // text and its value is passed to CommonUtils, which styles the tag.
        if(eastateInfo.status != null){
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(eastateInfo.status.name);
            CommonUtils.setNewHouseStateTag(mContext, eastateInfo.status.value, tvState);
        }else {
            tvState.setVisibility(View.GONE);
        }

        //楼盘价格
        TextView tvPrice = helper.getView(R.id.tv_house_price);
        SearchEastateResponse.CardPriceInfo cardPriceInfo = eastateInfo.card_price;
        // SpanUtils applies setFontSize and setForegroundColor to the segment appended just before
        // them, so only the label part (or the empty string) is 11 dp and gray. For example, label
        // "均价", value "3.2" and unit "万/㎡" produce "均价\r3.2万/㎡" with only "均价\r" styled. A missing
        // price clears the text left by a previous row.
        if(cardPriceInfo != null)
            tvPrice.setText(new SpanUtils()
                            .append(TextUtils.isEmpty(cardPriceInfo.label) ? "" : (cardPriceInfo.label + "\r"))
                            .setFontSize(11, true)
                            .setForegroundColor(mContext.getResources().getColor(com.telroro.kanjiaestate.R.color.color_77808a))
                            .append(cardPriceInfo.value + cardPriceInfo.unit)
                            .create());
        else
            tvPrice.setText("");

        //楼盘地址位置
        TextView tvAdress = helper.getView(R.id.tv_house_adress);
        String districtName = eastateInfo.trade_area_desc;
        if(districtName != null && !TextUtils.isEmpty(districtName)) {
            tvAdress.setVisibility(View.VISIBLE);
            tvAdress.setText(districtName);
        }else {
            tvAdress.setVisibility(View.GONE);
        }

        //建面
        TextView tvHouseArea = helper.getView(R.id.tv_house_acreage);
        SearchEastateResponse.AcreageInfo acreageInfo = eastateInfo.acreage;
        SearchEastateResponse.AcreageInfo ac_acreageInfo = eastateInfo.ac_acreage;
        // For show_type 2 the first entry gets a trailing dash and the next is appended, so
        // ["80","120"] with unit "㎡" gives "建面  80-120㎡". For show_type 1 all entries are
        // concatenated, so ["95"] gives "建面  95㎡". For show_type 0 the in-unit area is shown
        // instead.
        if(acreageInfo != null) {
            tvHouseArea.setVisibility(View.VISIBLE);
            int type = acreageInfo.show_type;
            String unit = acreageInfo.unit;
            List<String> areaList = acreageInfo.acreage;
            String area = "";
            if(type == 2) {//显示区间范围
                for(int i = 0; i < areaList.size(); i++) {
                    area = (i == 0) ? (area + areaList.get(i) + "-") : (area +  areaList.get(i));
                }
                tvHouseArea.setText("建面  " +  area + unit);
            }else if(type == 1) {//显示固定数值
                for (int i = 0; i < areaList.size(); i++) {
                    area += areaList.get(i);
                }
                tvHouseArea.setText("建面  " +  area + unit);
            }else if(type == 0) {//不显示建面，改显示套内面积
                if(ac_acreageInfo != null) {
                    showAcAcreage(ac_acreageInfo, tvHouseArea);
                }else {
                    // INVISIBLE rather than GONE keeps the area line's space in the layout, so the
                    // card keeps the same height when there is no area data.
                    tvHouseArea.setVisibility(View.INVISIBLE);
                }
            }
        }else {
            // With no built-area info at all, the in-unit area is tried, the same as in the
            // show_type 0 case.
            if(ac_acreageInfo != null) {
                showAcAcreage(ac_acreageInfo, tvHouseArea);
            }else {
                tvHouseArea.setVisibility(View.INVISIBLE);
            }
        }

        //楼盘标签
        FlowTagLayout flTagLabel = helper.getView(R.id.ft_tags);
        List<String> tags = eastateInfo.tags;
        if(tags != null && tags.size() > 0) {
            flTagLabel.setVisibility(View.VISIBLE);
            // A fresh TagAdapter is created on every bind and attached to the layout before it is
            // filled, so tags from a previously bound row are not carried over.
            TagAdapter tagAdapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_line);
            flTagLabel.setAdapter(tagAdapter);
            tagAdapter.onlyAddAll(tags);
        }else {
            flTagLabel.setVisibility(View.GONE);
        }

        LinearLayout llHouseBottomBg = helper.getView(R.id.ll_below_bg);
        final TextView tvHouseBottomContent = helper.getView(R.id.tv_house_below_content);
        final TextView tvHouseBottomTime = helper.getView(R.id.tv_house_below_time);

        //房源动态specialTagInfo
        SubHouseRes.SubHouseSpecialTagInfo specialTagInfo = eastateInfo.dynamic_tag;
        // The bottom news strip appears only when the tag, its date and non-empty content are all
        // present; otherwise the whole strip is hidden.
        if(specialTagInfo != null && specialTagInfo.date != null && specialTagInfo.content != null && !TextUtils.isEmpty(specialTagInfo.content)) {
            llHouseBottomBg.setVisibility(View.VISIBLE);
            tvHouseBottomContent.setText(specialTagInfo.content);
            tvHouseBottomTime.setText(specialTagInfo.date);
        }else {
            llHouseBottomBg.setVisibility(View.GONE);
        }

        //特价房icon或楼盘推广icon
        ImageView ivHouseTagIcon = helper.getView(R.id.iv_house_tag_icon);
        ImageView ivSpecialTagIcon = helper.getView(R.id.iv_special_price_icon);
        // A value of exactly 1 marks a special-price house. Its icon then replaces the activity
        // icon, so at most one of the two icons is visible on a card.
        if(1 == eastateInfo.is_special_price_house){//特价房
            ivSpecialTagIcon.setVisibility(View.VISIBLE);
            ivHouseTagIcon.setVisibility(View.GONE);
        }else {//特价房标签隐藏
            ivSpecialTagIcon.setVisibility(View.GONE);
            String tagIcon = eastateInfo.app_acitivity_pic;
            if(tagIcon != null && !TextUtils.isEmpty(tagIcon)) {
                ivHouseTagIcon.setVisibility(View.VISIBLE);
                // The activity picture URL is loaded straight into the icon view through
                // ImageUtils rather than through the app image loader.
                ImageUtils.load(mContext, tagIcon, -1, ivHouseTagIcon);
            }else {
                ivHouseTagIcon.setVisibility(View.GONE);
            }
        }

        //贵宾标签
        TextView tvHouseExpensive = helper.getView(R.id.tv_house_expensive_tag);
        String expensiveText = eastateInfo.cooperation_tag;
        // The partner tag shows its text only when it is non-empty; otherwise the view is hidden.
        if(expensiveText != null && !TextUtils.isEmpty(expensiveText)) {
            tvHouseExpensive.setVisibility(View.VISIBLE);
            tvHouseExpensive.setText(expensiveText);
        }else {
            tvHouseExpensive.setVisibility(View.GONE);
        }

        //点击查看事件
        RelativeLayout rlHouseBg = helper.getView(R.id.rl_house_bg);
        // A new listener is set on every bind, replacing the previous one, so the captured helper
        // and item always belong to the row currently shown.
        rlHouseBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //属性统计 点击楼盘统计
                HashMap<String, Object> map = new HashMap<>();
                map.put("fromPage", "p_user_subscription");
                map.put("fromModule", "m_project_list");
                map.put("fromItem", "i_project_card");
                // The position is read when the click happens, not when the row is bound, so it
                // reflects where the row currently sits in the list.
                map.put("fromItemIndex", String.valueOf(helper.getLayoutPosition()));
                map.put("toPage", "p_project_details_project");
                map.put("project_id", eastateInfo.project_id);
                Statistics.onEvent("e_click_project_card", map);
                //防止连续点击
                CommonUtils.handleDoubleClick(rlHouseBg, 2000L);
                Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                // The detail screen receives the project id under the extra key "project", the
                // same id reported in the analytics map.
                intent.putExtra("project", eastateInfo.project_id);
                mContext.startActivity(intent);
                // This reports the click to the Sensors Data auto-track helper. It works together
                // with the @SensorsDataInstrumented annotation on this method and runs after the
                // activity has been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Formats like the built-area branch but with the "套内" prefix. The text is cleared first; only
     * show_type 1 and 2 set any text.
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo ac_acreageInfo, TextView tvHouseArea) {
        // Setting the view visible here undoes an INVISIBLE left on this recycled view by an
        // earlier row. Clearing the text means an unhandled show_type leaves an empty line rather
        // than the built-area text.
        tvHouseArea.setVisibility(View.VISIBLE);
        tvHouseArea.setText("");
        int type = ac_acreageInfo.show_type;
        String unit = ac_acreageInfo.unit;
        List<String> areaList = ac_acreageInfo.acreage;
        String area = "";
        // The text is assembled exactly as in the built-area branch, so ["60","89"] with unit "㎡"
        // gives "套内  60-89㎡".
        if(type == 2) {//显示区间范围
            for(int i = 0; i < areaList.size(); i++) {
                area = (i == 0) ? (area + areaList.get(i) + "-") : (area +  areaList.get(i));
            }
            tvHouseArea.setText("套内  " +  area + unit);
        }else if(type == 1) {//显示固定数值
            for (int i = 0; i < areaList.size(); i++) {
                area += areaList.get(i);
            }
            tvHouseArea.setText("套内  " +  area + unit);
        }
    }
}
