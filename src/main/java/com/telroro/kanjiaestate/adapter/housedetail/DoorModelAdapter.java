/*
 * Shows a list of house type cards in a RecyclerView and opens a HouseActivity detail page when a
 * card is tapped. setData replaces the held list and refreshes the view. onBindViewHolder hands
 * each entry to ItemViewHolder.setTypeData, which fills the row with the first image, a status
 * tag, orientation, two areas and two prices, putting placeholder strings in place of missing or
 * zero values. The click listener reads the same list by layout position to build the Intent
 * extras and to report a click event tagged with the project id given at construction.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoorModelAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Created empty in the constructor and afterwards changed only in place by setData.
     */
    private List<HouseTypeResponse.ListInfo> mTypeInfoList;
    /**
     * Sent to HouseActivity as the "project" extra and as project_id in the click event.
     */
    private final String mProjectId;

    public DoorModelAdapter(Context context, String projectId) {
        mContext = context;
        mProjectId=projectId;
        mTypeInfoList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_door_model_analysis, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which creates only ItemViewHolder, so the
        // cast holds.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.setTypeData(mTypeInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        return mTypeInfoList == null ? 0 : mTypeInfoList.size();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list show
     * only after another setData call. Passing null makes addAll throw after the list has already
     * been cleared.
     */
    public void setData(List<HouseTypeResponse.ListInfo> list) {
        // Clearing first makes each call a full replacement rather than an append.
        mTypeInfoList.clear();
        mTypeInfoList.addAll(list);
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_door_model_icon)
        ImageView ivDoorModelIcon;
        @BindView(R.id.tv_door_model_summary)
        TextView tvDoorModelSummary;
        @BindView(R.id.tv_door_model_status)
        TextView tvDoorModelStatus;
        @BindView(R.id.tv_door_model_orientation)
        TextView tvDoorModelOrientation;
        @BindView(R.id.tv_door_model_core_veneer)
        TextView tvDoorModelCoreVeneer;
        @BindView(R.id.tv_door_model_m_room)
        TextView tvDoorModelMRoom;
        @BindView(R.id.tv_door_model_singlePrice)
        TextView tvDoorModelSinglePrice;
        @BindView(R.id.tv_door_model_total)
        TextView tvDoorModelTotal;
        @BindView(R.id.tv_door_model_core_veneer_title)
        TextView tvDoorModelCoreVeneerTitle;
        @BindView(R.id.tv_door_model_m_room_title)
        TextView tvDoorModelMRoomTitle;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the view fields declared above. It must run before setTypeData touches any of
            // them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HouseActivity.class);
                    // The position is read at click time rather than bind time, so it follows the
                    // current layout. The same index is used for the extras and for the event
                    // below.
                    final int position = getLayoutPosition();
                    intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL);
                    // The detail page also gets the house type id, the first room type if there is
                    // one, and the project id.
                    intent.putExtra("houseId", mTypeInfoList.get(position).house_type_id);
                    // Only the first room_type entry, if any, is passed on.
                    List<String> roomType = mTypeInfoList.get(position).room_type;
                    if (roomType != null && roomType.size() > 0) {
                        intent.putExtra("roomType", roomType.get(0));
                    }
                    intent.putExtra("project", mProjectId);
                    mContext.startActivity(intent);
                    // fromItemIndex is the zero-based position as text. For example, a tap on the
                    // third card sends "2".
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_house_type_list");
                    map.put("fromItem", "i_house_type_card");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("toPage", "p_house_type_details");
                    map.put("project_id", mProjectId);
                    map.put("house_type_id", mTypeInfoList.get(position).house_type_id);
                    Statistics.onEvent("e_click_house_type_card", map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * A null entry returns at once, leaving whatever this recycled row showed last.
         */
        public void setTypeData(HouseTypeResponse.ListInfo data) {
            if (data == null) return;
            // Only the first image is shown. With no images the icon is cleared.
            if (data.apart_img != null && data.apart_img.size() > 0) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(data.apart_img.get(0), ivDoorModelIcon));
            } else {
                ivDoorModelIcon.setImageDrawable(null);
            }
            tvDoorModelSummary.setText(data.summary);
            // With a status, the tag shows its name and CommonUtils.setHouseStateTag styles it by
            // status value. Without one, the tag is hidden.
            if (data.status != null) {
                tvDoorModelStatus.setVisibility(View.VISIBLE);
                tvDoorModelStatus.setText(data.status.name);
                CommonUtils.setHouseStateTag(mContext, data.status.value, tvDoorModelStatus);
            } else {
                tvDoorModelStatus.setVisibility(View.GONE);
            }

            String orientation = data.orientation;
            // An empty value or "0" both mean unknown and show the to_be_supplemented text.
            if (!TextUtils.isEmpty(orientation) && !orientation.equals("0")) {
                tvDoorModelOrientation.setText(orientation);
            } else {
                tvDoorModelOrientation.setText(R.string.to_be_supplemented);
            }

            String acreage = data.acreage;
            // For example, "89" shows "89㎡" with its title visible. An empty value or "0" hides
            // both the title and the value.
            if (!TextUtils.isEmpty(acreage) && !acreage.equals("0")) {
                tvDoorModelCoreVeneerTitle.setVisibility(View.VISIBLE);
                tvDoorModelCoreVeneer.setVisibility(View.VISIBLE);
                tvDoorModelCoreVeneer.setText(acreage + "㎡");
            } else {
                tvDoorModelCoreVeneerTitle.setVisibility(View.GONE);
                tvDoorModelCoreVeneer.setVisibility(View.GONE);
            }

            String ac_acreage = data.ac_acreage;
            // Same rule as acreage, applied to the second area row and its title.
            if (!TextUtils.isEmpty(ac_acreage) && !data.ac_acreage.equals("0")) {
                tvDoorModelMRoomTitle.setVisibility(View.VISIBLE);
                tvDoorModelMRoom.setVisibility(View.VISIBLE);
                tvDoorModelMRoom.setText(ac_acreage + "㎡");
            } else {
                tvDoorModelMRoomTitle.setVisibility(View.GONE);
                tvDoorModelMRoom.setVisibility(View.GONE);
            }

            String offer_price = data.offer_price;
            // "0" is checked first and shows the undetermined text. An empty or null value shows
            // to_be_supplemented. Anything else gets a per-area price unit, so "25000" becomes
            // "25000元/㎡".
            if ("0".equals(offer_price)) {
                tvDoorModelSinglePrice.setText(R.string.undetermined);
            } else if (TextUtils.isEmpty(offer_price) || offer_price == null) {
                tvDoorModelSinglePrice.setText(R.string.to_be_supplemented);
            } else {
                tvDoorModelSinglePrice.setText(offer_price + "元/㎡");
            }

            String price = data.price;
            // Same three cases as the unit price. For example, "300" shows "300万".
            if ("0".equals(price)) {
                tvDoorModelTotal.setText(R.string.undetermined);
            } else if (TextUtils.isEmpty(price) || price == null) {
                tvDoorModelTotal.setText(R.string.to_be_supplemented);
            } else {
                tvDoorModelTotal.setText(price + "万");
            }
        }
    }
}
