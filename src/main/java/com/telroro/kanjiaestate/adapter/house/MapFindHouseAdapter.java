/*
 * Pages through buildings found on the map, one card per MapBuildingInfo. instantiateItem inflates
 * a card and fills the area, house types, image, name, sale state, price, address and tags. A
 * click on the card logs a statistics event and opens the house detail page.
 * setMapBuildingInfoList replaces the list, and getItemPosition returns POSITION_NONE, so the
 * pager rebuilds every card whenever notifyDataSetChanged is called.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.MapBuildingInfoRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图找房列表Adapter
 */

public class MapFindHouseAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Starts as an empty list so getCount returns 0 before setMapBuildingInfoList is called.
     */
    private List<MapBuildingInfoRes.MapBuildingInfo> mapBuildingInfoList = new ArrayList<>();

    public MapFindHouseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself and does not notify the pager, so the caller must call
     * notifyDataSetChanged. The list must not be null, because getCount calls size on it.
     */
    public void setMapBuildingInfoList(List<MapBuildingInfoRes.MapBuildingInfo> data) {
        this.mapBuildingInfoList = data;
    }

    @Override
    public int getCount() {
        return mapBuildingInfoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A card is matched by identity, because instantiateItem returns the inflated view itself
        // as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call inflates a new card with no parent, so no card view is shared between
        // positions.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_house_list, null);

        if (itemView.getParent() != null) {
            container.removeView(itemView);
        }
        container.addView(itemView);
        // Looked up once here for the click listener; the fill code below reads the same entry
        // again by position.
        MapBuildingInfoRes.MapBuildingInfo mapBuildingInfo = mapBuildingInfoList.get(position);

        TextView tvArea = itemView.findViewById(R.id.tv_area);
        TextView tvHouseNum = itemView.findViewById(R.id.tv_house_num);
        ImageView ivHouseImage = itemView.findViewById(R.id.iv_house_image);
        TextView tvHouseTitle = itemView.findViewById(R.id.tv_house_title);
        TextView tvSaleState = itemView.findViewById(R.id.tv_sale_state);
        TextView tvSinglePrice = itemView.findViewById(R.id.tv_single_price);
        TextView tvHouseAddress = itemView.findViewById(R.id.tv_house_address);
        TextView tvHouseTags = itemView.findViewById(R.id.tv_house_tags);
        TextView tvLable = itemView.findViewById(R.id.tv_lable);

        // Building area (acreage) takes priority. Inside area (ac_acreage) is shown only when the
        // building area is missing or has show_type 0.
        MapBuildingInfoRes.AcreageInfo acreage = mapBuildingInfoList.get(position).acreage;
        MapBuildingInfoRes.AcreageInfo acAcreage = mapBuildingInfoList.get(position).ac_acreage;

        // For a show_type outside 0 to 2, this chain only makes the view visible; values above 2
        // get their text from the block after the chain.
        if (acreage != null) {// 建面不为空
            tvArea.setVisibility(View.VISIBLE);
            int showType = acreage.show_type;
            String unit = acreage.unit;
            List<String> acreageList = acreage.acreage;
            // Range: the first value gets a dash and the rest are appended directly, e.g.
            // ["80","120"] with "㎡" gives "建面  80-120㎡".
            if (showType == 2) {// 面积区间
                String acreageNum = "";
                for (int i = 0; i < acreageList.size(); i++) {
                    if (i == 0) acreageNum = acreageNum + acreageList.get(i) + "-";
                    else acreageNum = acreageNum + acreageList.get(i);
                }
                tvArea.setText("建面  " + acreageNum + unit);
            } else if (showType == 1) {// 面积列表
                String acreageNum = "";
                for (int i = 0; i < acreageList.size(); i++) {
                    acreageNum = acreageNum + acreageList.get(i);
                }
                tvArea.setText("建面  " + acreageNum + unit);
            } else if (showType == 0) {// 无建面
                if (acAcreage != null) {// 套内不为空
                    showAcAcreage(acAcreage, tvArea);
                } else {
                    tvArea.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (acAcreage != null) {// 面积为空 套内不为空
                showAcAcreage(acAcreage, tvArea);
            } else {
                tvArea.setVisibility(View.INVISIBLE);
            }
        }

        // A show_type the branches above don't know (above 2) lists every value with its unit. E.g.
        // ["80","120"] and "㎡" give "| 建面80㎡-120㎡", and substring drops the last dash. A null or
        // empty list hides the view.
        if (mapBuildingInfoList.get(position).acreage != null && mapBuildingInfoList.get(position).acreage.show_type > 2 && mapBuildingInfoList.get(position).acreage.acreage != null && mapBuildingInfoList.get(position).acreage.acreage.size() > 0) {
            String acreageText = "";
            for (int i = 0; i < mapBuildingInfoList.get(position).acreage.acreage.size(); i++) {
                acreageText = acreageText + mapBuildingInfoList.get(position).acreage.acreage.get(i) + mapBuildingInfoList.get(position).acreage.unit + "-";
            }
            tvArea.setText("| 建面" + acreageText.substring(0, acreageText.length() - 1));
            tvArea.setVisibility(View.VISIBLE);
        } else if (mapBuildingInfoList.get(position).acreage != null && mapBuildingInfoList.get(position).acreage.show_type > 2) {
            tvArea.setVisibility(View.GONE);
        }

        // 户型
        if (mapBuildingInfoList.get(position).house_type_list != null && mapBuildingInfoList.get(position).house_type_list.size() > 0) {
            String houseNum = "";
            int num = 0;
            for (int i = 0; i < mapBuildingInfoList.get(position).house_type_list.size(); i++) {
                if (!"不限".equals(mapBuildingInfoList.get(position).house_type_list.get(i).description)) {
                    num = num + 1;
                    houseNum = houseNum + mapBuildingInfoList.get(position).house_type_list.get(i).description + " ";
                    if (num == 4) break;
                }
            }
            tvHouseNum.setText(houseNum);
            tvHouseNum.setVisibility(View.VISIBLE);
        } else {
            tvHouseNum.setVisibility(View.GONE);
        }

        // 加载图片
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigFactory.makeConfigForIntelligenceBanner(mapBuildingInfoList.get(position).index_img, ivHouseImage));
        // 楼盘名称
        tvHouseTitle.setText(mapBuildingInfoList.get(position).name);
        // 销售状态
        if (!TextUtils.isEmpty(mapBuildingInfoList.get(position).status.name) && "在售".equals(mapBuildingInfoList.get(position).status.name)) {  // 在售
            tvSaleState.setText(mapBuildingInfoList.get(position).status.name);
        } else if (!TextUtils.isEmpty(mapBuildingInfoList.get(position).status.name) && ("待售".equals(mapBuildingInfoList.get(position).status.name) || "未售".equals(mapBuildingInfoList.get(position).status.name))) {// 待售
            tvSaleState.setText(mapBuildingInfoList.get(position).status.name);
        } else if (!TextUtils.isEmpty(mapBuildingInfoList.get(position).status.name) && "售罄".equals(mapBuildingInfoList.get(position).status.name)) {// 售罄
            tvSaleState.setText(mapBuildingInfoList.get(position).status.name);
        } else {
            tvSaleState.setText(mapBuildingInfoList.get(position).status.name);
        }
        // 价格
        if (mapBuildingInfoList.get(position).card_price != null) {
            if (TextUtils.isEmpty(mapBuildingInfoList.get(position).card_price.label)) {// 无 label
                tvLable.setVisibility(View.INVISIBLE);
            } else {// 有 label
                tvLable.setVisibility(View.VISIBLE);
                tvLable.setText(mapBuildingInfoList.get(position).card_price.label);
            }
            // Value and unit are joined directly, e.g. "25000" and "元/㎡" give "25000元/㎡".
            tvSinglePrice.setText(mapBuildingInfoList.get(position).card_price.value + mapBuildingInfoList.get(position).card_price.unit);
        }
        // 楼盘地址
        tvHouseAddress.setText(mapBuildingInfoList.get(position).trade_area_desc);
        // 标签
        if (mapBuildingInfoList.get(position).tags != null && mapBuildingInfoList.get(position).tags.size() != 0) {
            int size = mapBuildingInfoList.get(position).tags.size();
            String tags = "";
            for (int i = 0; i < size; i++) {
                tags = tags + mapBuildingInfoList.get(position).tags.get(i) + " ";
            }
            tvHouseTags.setText(tags);
        }

        // mapBuildingInfo is fetched once per card, so a click always opens the building this card
        // was built for.
        itemView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                CommonUtils.handleDoubleClick(view, 500);
                addClickItemEvent(mapBuildingInfo.project_id);
                Intent houseDetailsIntent = new Intent(view.getContext(), HouseDetailsPageActivity.class);
                // The detail page receives the project id under the "project" extra key, after the
                // click event has been logged with the same id.
                houseDetailsIntent.putExtra("project", mapBuildingInfo.project_id);
                view.getContext().startActivity(houseDetailsIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        return itemView;
    }

    /**
     * Fills the inside area like the building-area branches, with a " |套内  " prefix. show_type
     * values other than 1 and 2 leave the view visible with its layout text.
     */
    private void showAcAcreage(MapBuildingInfoRes.AcreageInfo acAcreage, TextView tvArea) {
        tvArea.setVisibility(View.VISIBLE);
        int showType = acAcreage.show_type;
        String unit = acAcreage.unit;
        List<String> acreageList = acAcreage.acreage;
        if (showType == 2) {// 面积区间
            String acreageNum = "";
            for (int i = 0; i < acreageList.size(); i++) {
                if (i == 0) acreageNum = acreageNum + acreageList.get(i) + "-";
                else acreageNum = acreageNum + acreageList.get(i);
            }
            tvArea.setText(" |套内  " + acreageNum + unit);
        } else if (showType == 1) {// 面积列表
            String acreageNum = "";
            for (int i = 0; i < acreageList.size(); i++) {
                acreageNum = acreageNum + acreageList.get(i);
            }
            tvArea.setText(" |套内  " + acreageNum + unit);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the card that instantiateItem added, since the page object is the view itself,
        // as isViewFromObject expects.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and re-create all cards on
        // notifyDataSetChanged, so a new list is always redrawn.
        return POSITION_NONE;
    }

    /**
     * 埋点统计
     *
     * @param projectId 项目ID
     */
    private void addClickItemEvent(String projectId) {
        // Builds the map-card click event from the source page, source item, target page and
        // project id, and sends it as e_click_project_card.
        Map<String, Object> mapEvent = new HashMap<>();
        mapEvent.put("fromPage", "p_map_find_room");
        mapEvent.put("fromItem", "i_project_card");
        mapEvent.put("toPage", "p_project_details_project");
        mapEvent.put("project_id", projectId);
        Statistics.onEvent("e_click_project_card", mapEvent);
    }

}
