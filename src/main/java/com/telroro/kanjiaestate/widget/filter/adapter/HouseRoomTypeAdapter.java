/*
 * Lists room-type filter options in a RecyclerView, where item 0 is an "unlimited" option that
 * excludes the others. setData installs the list and snapshots each item's flag into
 * selectedRoomPosMap. Binding reads each item's selected flag, and a tap edits the flags in the
 * shared list and rebinds every row. The list passed in therefore holds the selection state that
 * callers read back.
 */
package com.telroro.kanjiaestate.widget.filter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 找房页面 data adapter   户型数据 列表
 */
public class HouseRoomTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private List<HouseFilterCondition.FilterCondition> roomList;

    private LayoutInflater mInflater;

    private Context mContext;

    /**
     * Keyed by list index; filled only in setData from each item's selected flag, overwriting any
     * earlier entry at the same index.
     */
    public Map<Integer, Boolean> selectedRoomPosMap = new HashMap<>();

    public HouseRoomTypeAdapter(Context context){
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_house_room_type, parent,false);
        return new HouseTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final HouseTypeViewHolder itemViewHolder = (HouseTypeViewHolder) holder;
        final HouseFilterCondition.FilterCondition room = roomList.get(position);

        // Item 0 shows no checkbox and marks selection by text color instead; the other rows
        // always use the second color and show selection through the checkbox.
        if(position == 0){
            itemViewHolder.mHouseTypeCheckBox.setVisibility(View.GONE);
            if (room.selected){
                itemViewHolder.mItemValue.setTextColor(Color.parseColor("#47B3E3"));
            }else{
                itemViewHolder.mItemValue.setTextColor(Color.parseColor("#3E4A59"));
            }
        }else{
            itemViewHolder.mHouseTypeCheckBox.setVisibility(View.VISIBLE);
            itemViewHolder.mItemValue.setTextColor(Color.parseColor("#3E4A59"));
        }

        if (room.selected) {
            itemViewHolder.mHouseTypeCheckBox.setChecked(true);
        } else {
            itemViewHolder.mHouseTypeCheckBox.setChecked(false);
        }
        itemViewHolder.mItemValue.setText(room.name);
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Toggles this row, and selecting any row also clears item 0; e.g. with item 0
                // selected, tapping the second row leaves only that row selected.
                if (itemViewHolder.mHouseTypeCheckBox.isChecked()) {
                    itemViewHolder.mHouseTypeCheckBox.setChecked(false);
                    room.selected = false;
                } else {
                    itemViewHolder.mHouseTypeCheckBox.setChecked(true);
                    room.selected = true;
                    roomList.get(0).selected = false;
                }
                // 第一项为“不限”，选中时清除其他选项
                if(position == 0){
                    roomList.get(0).selected = true;
                    for (int i = 1; i < roomList.size(); i++){
                        roomList.get(i).selected = false;
                    }
                }
                // Every row must be rebound because a tap can change the flags of other rows, not
                // just this one.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData, or after setData(null), the list reports no items.
        return roomList == null ? 0 : roomList.size();
    }

    /**
     * 更新数据
     * @param list
     */
    public void setData(List<HouseFilterCondition.FilterCondition> list){
        this.roomList = list;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                selectedRoomPosMap.put(i,list.get(i).selected);
            }
        }
        notifyDataSetChanged();
    }

    public static class HouseTypeViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView mItemValue;
        public CheckBox mHouseTypeCheckBox;

        public HouseTypeViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            mItemValue = itemView.findViewById(R.id.text_item_text);
            mHouseTypeCheckBox = itemView.findViewById(R.id.cb_house_type);
        }
    }
}
