/*
 * Fills a RecyclerView with one card per project of a trip detail; each card shows image, name,
 * sale state, price, area, tags, a dated note and a commission tag, and a tap opens the project
 * detail screen. The adapter keeps one TripDetailList and reads its project_list both for the item
 * count and for each bind. The holder's constructor binds its view fields through ButterKnife,
 * then setData writes each part of the card for one project. Because holders are reused, most
 * parts are set or hidden in both branches so values from an earlier project do not stay on
 * screen. The area line chooses between built-up area and inner area, using showAcAcreage for the
 * inner one.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.HomeRealEstateResponse;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

/**
 * 行程详情中的项目卡片列表
 */
public class TripDetailProjectCardAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate card layouts, get the image loader and colors, and start the detail
     * activity.
     */
    private Context mContext;

    /**
     * Kept by reference; only its project_list is read, for both the count and each bind.
     */
    private TripDetailRes.TripDetailList mProjectListData;

    public TripDetailProjectCardAdapter(Context context, TripDetailRes.TripDetailList projectListData) {
        this.mContext = context;
        this.mProjectListData = projectListData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item itself; passing parent still
        // lets the layout params of the card root apply.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.rv_item_trip_and_transaction_project_card, parent, false);
        return new ProjectCardViewHolder(itemView);
    }

    /**
     * The cast holds because onCreateViewHolder only creates ProjectCardViewHolder; position
     * indexes project_list directly and stays below the size getItemCount reports.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ProjectCardViewHolder) holder).setData(mProjectListData.project_list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null project_list gives an empty list instead of a crash, and no card is bound.
        return mProjectListData.project_list == null ? 0 : mProjectListData.project_list.size();
    }

    //显示套内面积
    private void showAcAcreage(SearchEastateResponse.AcreageInfo ac_acreage, TextView tvHouseAcreage) {
        // Shows the field before filling it, since the caller may have set it INVISIBLE on an
        // earlier bind. The text is cleared first; only show_type 1 and 2 write text.
        tvHouseAcreage.setVisibility(View.VISIBLE);
        tvHouseAcreage.setText("");
        // show_type picks the format: 2 writes a range, 1 joins all values, and any other value
        // leaves the text empty after the clear above.
        int showType = ac_acreage.show_type;
        String unit = ac_acreage.unit;
        List<String> acreage = ac_acreage.acreage;
        String builtUpArea = "";
        // For acreage [45, 56] and unit ㎡, the first value gets a dash and the second is appended,
        // giving "套内  45-56㎡".
        if (showType == 2) {
            for (int j = 0; j < acreage.size(); j++) {
                if (j == 0) {
                    //套内: 45-56㎡
                    builtUpArea += acreage.get(j) + "-";
                } else {
                    builtUpArea += acreage.get(j);
                }
            }
            tvHouseAcreage.setText("套内  " + builtUpArea + unit);
        } else if (showType == 1) {
            // Values are appended with no separator, so a single value [45] with unit ㎡ gives "套内
            // 45㎡".
            for (int j = 0; j < acreage.size(); j++) {
                //套内: 45㎡
                builtUpArea += acreage.get(j);
            }
            tvHouseAcreage.setText("套内  " + builtUpArea + unit);
        }
    }

    /**
     * Inner, not static, so setData can reach the adapter's context and call showAcAcreage.
     */
    public class ProjectCardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_house_pic)
        ImageView ivHousePic;

        @BindView(R.id.tv_status_trip_card)
        TextView tvStatusTripCard;

        @BindView(R.id.tv_house_name)
        TextView tvHouseName;

        @BindView(R.id.tv_house_state)
        TextView tvHouseState;

        @BindView(R.id.tv_house_price)
        TextView tvHousePrice;

        @BindView(R.id.tv_house_adress)
        TextView tvHouseAdress;

        @BindView(R.id.tv_house_acreage)
        TextView tvHouseAcreage;

        @BindView(R.id.tv_house_expensive_tag)
        TextView tvHouseExpensiveTag;

        @BindView(R.id.ft_tags)
        FlowTagLayout ftTags;

        @BindView(R.id.tv_house_below_content)
        TextView tvHouseBelowContent;

        @BindView(R.id.tv_house_below_time)
        TextView tvHouseBelowTime;

        @BindView(R.id.ll_below_bg)
        LinearLayout llBelowBg;

        @BindView(R.id.rl_house_bg)
        RelativeLayout rlHouseBg;


        public ProjectCardViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class; setData relies on
            // them being set.
            ButterKnife.bind(this, itemView);
        }

        /**
         * eastateInfo is final because the click listener created at the end captures it to read
         * project_id.
         */
        public void setData(final TripDetailRes.ListProjectList eastateInfo, int listPosition) {

            // A null entry skips every update, so the views keep whatever the previous bind wrote.
            if (eastateInfo != null) {

                //状态名称(认筹 到访 认购...)
                if (eastateInfo.project_status != null) {
                    tvStatusTripCard.setText(eastateInfo.project_status.name);
                } else {
                    // Cleared explicitly because the holder may have shown another project's
                    // status before.
                    tvStatusTripCard.setText("");
                }

                // Loads index_img into ivHousePic through the app-wide image loader taken from the
                // context, using the house-image config.
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(eastateInfo.index_img, ivHousePic));

                //房源名称
                tvHouseName.setText(eastateInfo.name);

                //状态(在售 待售 售罄.....)
                if (eastateInfo.status != null) {
                    tvHouseState.setVisibility(View.VISIBLE);
                    tvHouseState.setText(eastateInfo.status.name);
                    // The label text comes from status.name, while its styling is chosen from
                    // status.value.
                    CommonUtils.setNewHouseStateTag(mContext, eastateInfo.status.value, tvHouseState);
                } else {
                    tvHouseState.setVisibility(View.GONE);
                }

                //项目信息描述（均价/总价）显示格式“均价”：“\r”
                SearchEastateResponse.CardPriceInfo card_price = eastateInfo.card_price;
                if (card_price != null) {
                    // SpanUtils styles apply to the text appended just before them, so only the
                    // label is set to 11sp and gray, followed by a carriage return; label "均价"
                    // with value "2" and unit "万" yields "均价\r2万". An empty label adds nothing and
                    // only value and unit are shown.
                    SpanUtils priceStr = new SpanUtils()
                            .append(TextUtils.isEmpty(card_price.label) ? "" : card_price.label + "\r")
                            .setFontSize(11, true)
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                            .append(card_price.value + card_price.unit);

                    tvHousePrice.setText(priceStr.create());
                } else {
                    tvHousePrice.setText("");
                }

                //商圈区域
                String tradeArea = eastateInfo.trade_area_desc;
                // A null or empty trade area hides the line with GONE so it takes no space.
                if (tradeArea != null && !TextUtils.isEmpty(tradeArea)) {
                    tvHouseAdress.setVisibility(View.VISIBLE);
                    tvHouseAdress.setText(tradeArea);
                } else {
                    tvHouseAdress.setVisibility(View.GONE);
                }

                //建面
                SearchEastateResponse.AcreageInfo acreage = eastateInfo.acreage;
                //套内
                SearchEastateResponse.AcreageInfo ac_acreage = eastateInfo.ac_acreage;
                // Built-up area wins when present: show_type 2 shows a range, 1 the joined values,
                // 0 falls back to inner area; without built-up area inner area is used. INVISIBLE,
                // the placeholder case, keeps the field's space in the card.
                if (acreage != null) {
                    // Made visible first because an earlier bind may have set it INVISIBLE.
                    tvHouseAcreage.setVisibility(View.VISIBLE);
                    int showType = acreage.show_type;
                    String unit = acreage.unit;
                    List<String> acreageList = acreage.acreage;
                    String builtUpArea = "";
                    // For [80, 120] and unit ㎡ this builds "80-120", shown as "建面  80-120㎡".
                    if (showType == 2) {
                        for (int j = 0; j < acreageList.size(); j++) {
                            if (j == 0) {
                                builtUpArea += acreageList.get(j) + "-";
                            } else {
                                builtUpArea += acreageList.get(j);
                            }
                        }
                        //建面: 45-56㎡
                        tvHouseAcreage.setText("建面" + "  " + builtUpArea + unit);
                    } else if (showType == 1) {
                        for (int j = 0; j < acreageList.size(); j++) {
                            builtUpArea += acreageList.get(j);
                        }
                        //建面: 45㎡
                        tvHouseAcreage.setText("建面" + "  " + builtUpArea + unit);
                    } else if (showType == 0) {
                        // 当类型为0时候，显示套内面积，
                        // 若无套内则显示占位
                        if (ac_acreage != null) {
                            // The helper makes the field visible again and writes inner area
                            // according to that object's own show_type.
                            TripDetailProjectCardAdapter.this.showAcAcreage(ac_acreage, tvHouseAcreage);
                        } else {
                            tvHouseAcreage.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // 若无建面则显示套内
                    if (ac_acreage != null) {
                        TripDetailProjectCardAdapter.this.showAcAcreage(ac_acreage, tvHouseAcreage);
                    } else {
                        tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                }

                //楼盘标签
                List<String> tags = eastateInfo.tags;
                // A new TagAdapter is attached on every bind and then filled with this project's
                // tags; an empty or null list hides the tag area.
                if (tags != null && tags.size() > 0) {
                    ftTags.setVisibility(View.VISIBLE);
                    TagAdapter<String> tagsAdapter = new TagAdapter<>(mContext, R.layout.rv_item_tag_txt_gray_line);
                    ftTags.setAdapter(tagsAdapter);
                    tagsAdapter.onlyAddAll(tags);
                } else {
                    ftTags.setVisibility(View.GONE);
                }

                //动态信息，例如“”2月x日，xx楼盘更新“"特买”活动“
                HomeRealEstateResponse.SpecialTagInfo dynamic_tag = eastateInfo.dynamic_tag;
                // Both date and content must be present; a missing date hides the whole row even
                // when content exists.
                if (dynamic_tag != null && dynamic_tag.date != null && dynamic_tag.content != null
                        && !TextUtils.isEmpty(dynamic_tag.content)) {
                    llBelowBg.setVisibility(View.VISIBLE);
                    tvHouseBelowContent.setText(dynamic_tag.content);
                    tvHouseBelowTime.setText(dynamic_tag.date);
                } else {
                    llBelowBg.setVisibility(View.GONE);
                }

                //返佣标签
                String cooperation_tag = eastateInfo.cooperation_tag;
                // Shown only when the commission tag has text; otherwise GONE so the card has no
                // empty tag.
                if (cooperation_tag != null && !TextUtils.isEmpty(cooperation_tag)) {
                    tvHouseExpensiveTag.setVisibility(View.VISIBLE);
                    tvHouseExpensiveTag.setText(cooperation_tag);

                } else {
                    tvHouseExpensiveTag.setVisibility(View.GONE);
                }

                // Replaces the listener of an earlier bind, so a tap opens the project of the
                // latest non-null bind.
                rlHouseBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("fromPage", "p_user_journey_details");
                        hashMap.put("fromModule", "m_user_journey_schedule");
                        hashMap.put("fromItem", "i_project_card");
                        // Read at tap time, so the index reflects the card's current place in the
                        // list, not the bind position.
                        hashMap.put("fromItemIndex", String.valueOf(getLayoutPosition()));
                        hashMap.put("toPage", "p_project_details_project");
                        hashMap.put("project_id", eastateInfo.project_id);

                        // The event is sent before the activity starts; the same project_id
                        // reaches HouseDetailsPageActivity under the key "project".
                        Statistics.onEvent("e_click_project_card", hashMap);
                        Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                        intent.putExtra("project", eastateInfo.project_id);
                        mContext.startActivity(intent);
                        // Reports the click to the Sensors analytics SDK after the handler's own
                        // work.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
