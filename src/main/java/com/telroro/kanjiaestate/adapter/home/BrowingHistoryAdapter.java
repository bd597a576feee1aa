/*
 * Fills each recently viewed house card from a BrowingHistoryList item. The card shows an image, a
 * video badge, the name, the price, the area, a status tag, a browse message, a dynamic tag, and
 * either a special-price badge or an activity illustration. Tapping the card opens
 * HouseDetailsPageActivity with the project id and logs a click event. The event carries the card
 * position, a video flag and an A/B value read from SPUtils. Rows are recycled, so most branches
 * set both the shown and the hidden state to keep an earlier binding from staying visible.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.BrowingHistoryList;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 首页最近浏览楼盘适配器
 */
class BrowingHistoryAdapter extends BaseQuickAdapter<BrowingHistoryList, BaseViewHolder> {
    /**
     * This may be null, in which case house images are not loaded at all.
     */
    private ImageLoader imageLoader;

    BrowingHistoryAdapter(ImageLoader imageLoader) {
        super(R.layout.rv_item_home_browing_history);
        this.imageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BrowingHistoryList item) {

        if (item != null) {
            // The position is taken at bind time and kept by the click listener, so it is only as
            // current as the last bind of this row.
            int position = helper.getLayoutPosition();

            // With no loader, a recycled row keeps whatever image it showed before.
            if (imageLoader != null) {
                imageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item.getIndexImg(), (ImageView) helper.getView(R.id.iv_house_pic)));
            }

            //视频
            if (item.isVideo()){
                // In BaseQuickAdapter, setGone with true makes the view VISIBLE and with false
                // makes it GONE. The name reads the other way round.
                helper.setGone(R.id.iv_video, true);
            }else {
                helper.setGone(R.id.iv_video, false);
            }

            helper.setText(R.id.tv_house_name, item.getName());//楼盘名称
            TextView priceTextView = helper.getView(R.id.tv_house_price);
            BrowingHistoryList.TotalpriceminInfo totalPrice = item.getTotalpricemin();//参考总价
            if (totalPrice != null) {
                String price = totalPrice.getPrice();//价格
                String unit = totalPrice.getUnit();//单位
                // Price and unit are joined with nothing between them, so "350" and "M" show
                // "350M". If either part is empty, only the unit is shown, which may be empty.
                if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(unit)) {
                    priceTextView.setText(String.format("%s%s", price, unit));
                } else {
                    priceTextView.setText(unit);
                }
            } else {
                // Clears any price left from a recycled row.
                priceTextView.setText("");
            }

            if (item.getTradeAreaDesc() != null) { //城市以及区域
                helper.setText(R.id.tv_house_city, item.getTradeAreaDesc());
            } else {
                helper.setText(R.id.tv_house_city, "");
            }

            if (item.getStatus() != null) {
                helper.setGone(R.id.tv_house_state, true);
                helper.setText(R.id.tv_house_state, item.getStatus().getName());
                // The tag's styling is chosen from the status value, while its text comes from the
                // status name.
                CommonUtils.setNewHouseStateTag(mContext, item.getStatus().getValue(), (TextView) helper.getView(R.id.tv_house_state));
            } else {
                helper.setGone(R.id.tv_house_state, false);
            }

            if (!TextUtils.isEmpty(item.getDaysmsg())) {
                helper.setGone(R.id.tv_browse_count, true);
                helper.setText(R.id.tv_browse_count, item.getDaysmsg());
            } else {
                helper.setGone(R.id.tv_browse_count, false);
            }

            TextView tvRecend = helper.getView(R.id.tv_recend_dynamic); //动态信息
            // The dynamic line shows only when a tag exists and its content is non-empty.
            if (item.getDynamictag() != null && !TextUtils.isEmpty(item.getDynamictag().getContent())) {
                tvRecend.setVisibility(View.VISIBLE);
                // Type "1" adds a left icon. setCompoundDrawables draws the icon at its own
                // bounds, so those bounds must be set to its minimum size first or it would not
                // show.
                if (!TextUtils.isEmpty(item.getDynamictag().getType()) && item.getDynamictag().getType().equals("1")) {
                    //加入drawableLeft
                    Drawable leftDrawable = mContext.getResources().getDrawable(R.drawable.iv_favor);
                    leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                    tvRecend.setCompoundDrawablePadding(ConvertUtils.dp2px(4));
                    tvRecend.setCompoundDrawables(leftDrawable, null, null, null);
                    tvRecend.setText(item.getDynamictag().getContent());
                } else {
                    // Clears the icon and padding so a recycled row that last showed type "1" does
                    // not keep them.
                    tvRecend.setCompoundDrawablePadding(ConvertUtils.dp2px(0));
                    tvRecend.setCompoundDrawables(null, null, null, null);
                    tvRecend.setText(item.getDynamictag().getContent());
                }
            } else {
                tvRecend.setVisibility(View.GONE);
            }


            int isSpecialpricehouse = item.getIsSpecialpricehouse();//判断是否为特价房
            ImageView ivHouseSpecial = helper.getView(R.id.iv_house_special);//特价房
            ImageView ivTagIcon = helper.getView(R.id.iv_house_tag_icon);//活动标签插画

            // A special-price house shows only the special badge. The activity illustration is
            // considered only when the house is not special-priced.
            if (1 == isSpecialpricehouse) {//1:是特价房
                ivHouseSpecial.setVisibility(View.VISIBLE);
                ivTagIcon.setVisibility(View.GONE);
            } else {
                ivHouseSpecial.setVisibility(View.GONE);
                String appAcitivitypic = item.getAppAcitivitypic();//活动标签插画地址
                if (appAcitivitypic != null && !TextUtils.isEmpty(appAcitivitypic)) {
                    ivTagIcon.setVisibility(View.VISIBLE);
                    ImageUtils.load(mContext, appAcitivitypic, -1, ivTagIcon);
                } else {
                    ivTagIcon.setVisibility(View.GONE);
                }
            }

            RelativeLayout rlHouseBg = helper.getView(R.id.rl_house_bg);

            // Read once at bind time and captured by the listener, so the click uses the project
            // of this binding.
            String projectId = item.getProjectId();
            rlHouseBg.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Opens the details screen with the project id under the extra key "project".
                    Intent intent = new Intent(mContext
                            , HouseDetailsPageActivity.class);
                    intent.putExtra("project", projectId);
                    mContext.startActivity(intent);
                    //统计项目卡片点击事件埋点
                    buryPointProjectCardClick(position, projectId, item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    private void buryPointProjectCardClick(final int position, final String projectId, final BrowingHistoryList item) {
        // Built as an anonymous HashMap subclass whose initializer block fills the entries.
        Map<String, Object> stringBeanHashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_recently_view");
            put("fromItem", "i_project_card");
            put("fromItemIndex", String.valueOf(position));
            put("toPage", "p_project_details_project");
            put("project_id", projectId);
            // A video house is reported as "1" and any other house as "2".
            put("is_have_video", item.isVideo() ? "1" : "2");
            put("abtest_name", "video_show");
            // The A/B value is read from SPUtils when the click happens, not when the row is
            // bound.
            put("abtest_value", SPUtils.get("ab_test_video"));
        }};
        Statistics.onEvent("e_click_project_card", stringBeanHashMap);
    }
}
