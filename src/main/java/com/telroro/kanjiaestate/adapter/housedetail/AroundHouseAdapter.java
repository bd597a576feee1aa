/*
 * Shows a RecyclerView list of projects near the project whose id is given at construction.
 * onCreateViewHolder inflates item_around_house, and the holder's constructor binds its views.
 * onBindViewHolder passes the item at each position to setViewHolderData, which fills the card's
 * text, images and tags, sets their visibility and installs a click listener. A card click records
 * a statistics event that carries both the current and the clicked project id, then opens
 * HouseDetailsPageActivity for the clicked project.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.bean.response.HomeRealEstateResponse;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

public class AroundHouseAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflation, image loading, colour lookup and starting the detail activity.
     */
    private final Context mContext;
    /**
     * Kept as passed in. A null list counts as zero items.
     */
    private List<ArounRes.NearProjectList> mData;

    /**
     * Id of the current project. It is sent as project_id in the click event, next to the clicked
     * card's to_project_id.
     */
    private final String mProjectId;
    /**
     * Shared by all holders and replaced by a new map on each click.
     */
    private HashMap mMap;

    public AroundHouseAdapter(Context mContext, List<ArounRes.NearProjectList> mData, String projectId) {
        this.mContext = mContext;
        this.mData = mData;
        this.mProjectId = projectId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the root of item_around_house are not
        // applied, because there is no parent to build layout params from.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_around_house, null);
        return new AroundHouseAdapter.AroundHouseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AroundHouseViewHolder viewHolder = (AroundHouseViewHolder) holder;
        // A null item is skipped, so the recycled holder keeps whatever it showed for its previous
        // item.
        ArounRes.NearProjectList data = mData.get(position);
        if (data != null) {
            viewHolder.setViewHolderData(data);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Non-static inner class, so the binding code can reach mContext, mProjectId and mMap.
     */
    public class AroundHouseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_around_house_location)
        TextView tvAroundHouseLocation;
        @BindView(R.id.iv_house_pic)
        ImageView ivHousePic;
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
        @BindView(R.id.iv_special_price_icon)
        ImageView ivSpecialPriceIcon;
        @BindView(R.id.iv_house_tag_icon)
        ImageView ivHouseTagIcon;
        @BindView(R.id.ck_collection)
        CheckBox ckCollection;
        @BindView(R.id.rl_house_bg)
        RelativeLayout rlHouseBg;

        public AroundHouseViewHolder(View v) {
            super(v);
            // Fills the @BindView fields, which setViewHolderData relies on.
            ButterKnife.bind(this, v);
        }

        /**
         * Each section sets visibility in both directions because holders are reused. A view
         * hidden for one item must be shown again for the next item that has the data.
         */
        public void setViewHolderData(ArounRes.NearProjectList data) {
            if (data != null) {
                // The distance is concatenated as given. For example, distance 1.2 shows
                // "距此楼盘1.2km".
                tvAroundHouseLocation.setText("距此楼盘" + data.distance + "km");
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(data.index_img, ivHousePic));

                tvHouseName.setText(data.name);
                // A null status hides the badge. Otherwise the badge shows status.name, and
                // CommonUtils styles it from status.value.
                if (data.status != null) {
                    tvHouseState.setVisibility(View.VISIBLE);
                    tvHouseState.setText(data.status.name);
                    CommonUtils.setNewHouseStateTag(mContext, data.status.value, tvHouseState);
                } else {
                    tvHouseState.setVisibility(View.GONE);
                }

                SearchEastateResponse.CardPriceInfo price = data.card_price;
                if (price != null) {
                    // A non-empty label is followed by "\r" and drawn at font size 11 (the true
                    // flag makes it dp) in grey. Then value and unit follow in the default style.
                    // For example, label "L", value "20000" and unit "元/㎡" give "L\r20000元/㎡" with
                    // a small grey "L".
                    tvHousePrice.setText(new SpanUtils().append(TextUtils.isEmpty(price.label) ? "" : price.label + "\r")
                            .setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                            .append(price.value + price.unit).create());
                } else {
                    // Cleared so a reused card does not keep an earlier item's price.
                    tvHousePrice.setText("");
                }

                String adress = data.trade_area_desc;
                if (adress != null && !TextUtils.isEmpty(adress)) {
                    tvHouseAdress.setVisibility(View.VISIBLE);
                    tvHouseAdress.setText(adress);
                } else {
                    tvHouseAdress.setVisibility(View.GONE);
                }

                SearchEastateResponse.AcreageInfo acreageInfo = data.acreage;
                SearchEastateResponse.AcreageInfo acAcreage = data.ac_acreage;
                // For show_type 2, the first value gets a trailing "-" and the next is appended,
                // so ["100","129"] with unit "㎡" gives "建面  100-129㎡". For show_type 1, all values
                // are joined with no separator, so ["100"] gives "建面  100㎡". For show_type 0, the
                // card shows inner area instead.
                if (acreageInfo != null) {
                    tvHouseAcreage.setVisibility(View.VISIBLE);
                    int showType = acreageInfo.show_type;
                    String unit = acreageInfo.unit;
                    String acreageText = "";
                    List acreage = acreageInfo.acreage;
                    if (showType == 2) {   //  2-100-129㎡
                        for (int i = 0; i < acreage.size(); i++) {
                            if (i == 0) {
                                acreageText = acreageText + (String) acreage.get(i) + "-";
                            } else {
                                acreageText = acreageText + (String) acreage.get(i);
                            }
                        }
                        tvHouseAcreage.setText("建面" + "  " + acreageText + unit);
                    } else if (showType == 1) {    // 1-100㎡
                        for (int i = 0; i < acreage.size(); i++) {
                            acreageText += (String) acreage.get(i);
                        }
                        tvHouseAcreage.setText("建面" + "  " + acreageText + unit);
                    } else if (showType == 0) {   // 0-显示套内面积
                        if (acAcreage != null) {
                            showAcAcreage(acAcreage, tvHouseAcreage);
                        } else {
                            // INVISIBLE, unlike GONE, keeps the view's space in the card layout.
                            tvHouseAcreage.setVisibility(View.INVISIBLE);
                        }
                    }
                } else if (acAcreage != null) {
                    // With no build-area info at all, inner area is shown if present.
                    showAcAcreage(acAcreage, tvHouseAcreage);
                } else {
                    tvHouseAcreage.setVisibility(View.INVISIBLE);
                }

                List<String> tags = data.tags;
                if (tags != null && tags.size() > 0) {
                    ftTags.setVisibility(View.VISIBLE);
                    // A new TagAdapter is created on every bind and attached before the tags are
                    // added.
                    TagAdapter adapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_line);
                    ftTags.setAdapter(adapter);
                    adapter.onlyAddAll(tags);
                } else {
                    ftTags.setVisibility(View.GONE);
                }

                HomeRealEstateResponse.SpecialTagInfo tagInfo = data.dynamic_tag;
                // The bottom strip appears only when content is non-empty and date is non-null.
                // The date itself may be empty.
                if (tagInfo == null || tagInfo.date == null || tagInfo.content == null || TextUtils.isEmpty(tagInfo.content)) {
                    llBelowBg.setVisibility(View.GONE);
                } else {
                    llBelowBg.setVisibility(View.VISIBLE);
                    tvHouseBelowContent.setText(tagInfo.content);
                    tvHouseBelowTime.setText(tagInfo.date);
                }

                // The special-price icon takes precedence. When is_special_price_house is 1,
                // app_acitivity_pic is ignored and the tag icon is hidden.
                if (1 == data.is_special_price_house) {
                    ivSpecialPriceIcon.setVisibility(View.VISIBLE);
                    ivHouseTagIcon.setVisibility(View.GONE);
                } else {
                    ivSpecialPriceIcon.setVisibility(View.GONE);
                    //设置图标
                    String appAcitivityPic = data.app_acitivity_pic;
                    if (appAcitivityPic == null || TextUtils.isEmpty(appAcitivityPic)) {
                        ivHouseTagIcon.setVisibility(View.GONE);
                    } else {
                        ivHouseTagIcon.setVisibility(View.VISIBLE);
                        // The activity icon is loaded with the splash-ad image config.
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                                .loadImage(mContext, ImageConfigFactory.makeConfigForSplashAD(appAcitivityPic, ivHouseTagIcon));
                    }
                }

                String coopTag = data.cooperation_tag;
                // Shown only when the cooperation tag is non-empty.
                if (coopTag != null && !TextUtils.isEmpty(coopTag)) {
                    tvHouseExpensiveTag.setVisibility(View.VISIBLE);
                    tvHouseExpensiveTag.setText(coopTag);
                } else {
                    tvHouseExpensiveTag.setVisibility(View.GONE);
                }

                //点击楼盘卡片
                rlHouseBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //事件统计
                        mMap = new HashMap();
                        mMap.put("fromPage", "p_surrounding_analysis");
                        mMap.put("fromModule", "m_surrounding_analysis");
                        mMap.put("fromItem", "i_project_card");
                        // Read at click time, so it is the card's current layout position, sent as
                        // a string.
                        mMap.put("fromItemIndex", String.valueOf(getLayoutPosition()));
                        mMap.put("toPage", "p_project_details_project");
                        mMap.put("project_id", mProjectId);
                        mMap.put("to_project_id", data.project_id);
                        mMap.put("project_list_module", "1");
                        // The event is recorded before the detail page is started.
                        Statistics.onEvent("e_click_project_card", mMap);


                        Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                        // The detail page receives the clicked project's id under the key
                        // "project".
                        intent.putExtra("project", data.project_id);
                        mContext.startActivity(intent);
                        // Reports the click on v to the SensorsData auto-tracking helper.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Formats inner area the same way as build area, but with the prefix "套内". Example: show_type
     * 2 with ["80","95"] and unit "㎡" gives "套内  80-95㎡". Any show_type other than 1 or 2 clears
     * the text while the view is made visible.
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo acAcreage, TextView tvHouseAcreage) {
        tvHouseAcreage.setVisibility(View.VISIBLE);
        tvHouseAcreage.setText("");
        int showType = acAcreage.show_type;
        String unit = acAcreage.unit;
        String acreageText = "";
        List acreage = acAcreage.acreage;
        if (showType == 2) {   //  2-100-129㎡
            for (int i = 0; i < acreage.size(); i++) {
                if (i == 0) {
                    acreageText = acreageText + (String) acreage.get(i) + "-";
                } else {
                    acreageText = acreageText + (String) acreage.get(i);
                }
            }
            tvHouseAcreage.setText("套内" + "  " + acreageText + unit);
        } else if (showType == 1) {    // 1-100㎡
            // Values are joined with no separator. For example, ["80"] with unit "㎡" gives "套内
            // 80㎡".
            for (int i = 0; i < acreage.size(); i++) {
                acreageText += (String) acreage.get(i);
            }
            tvHouseAcreage.setText("套内" + "  " + acreageText + unit);
        }
    }

}
