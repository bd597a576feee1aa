/*
 * Shows room-type options as checkable rows whose checked flags live on the CurrenCityInfo items
 * themselves. At construction the items are copied in, and any whose valueKey appears in slot 3 of
 * the cached find-house data start checked. The first row has no checkbox and reports taps to an
 * OnNAListener, while every other row toggles its item's flag. Callers read the result with
 * getCheckedList and reset it with clearCheckState, which also empties that cached slot.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.utils.CacheUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * ================================================
 * Description: 户型adapter
 * <p>
 * ================================================
 */
public class RoomTypeAdapter extends RecyclerView.Adapter {

    /**
     * Only the references are copied, so flag changes land on the same CurrenCityInfo objects the
     * caller passed in.
     */
    private List<CurrenCityInfo> mList = new ArrayList<>();
    private OnNAListener mNAListener;

    public RoomTypeAdapter(List<CurrenCityInfo> list) {
        mList.clear();
        mList.addAll(list);
        handleCheckedData();
    }

    /**
     * 处理选中数据
     */
    private void handleCheckedData() {
        //将缓存中选中的户型列表与原始数据进行比较，对选中数据标记为选择
        List<CurrenCityInfo> currenList = CacheUtils.getInstance().getFindHouseData().get(3);
        // mList is set at declaration, so the check that matters is the cache slot. When that slot
        // is absent, every flag stays as passed in.
        if(mList == null || currenList == null ) {
            return;
        }

        // Matching only ever sets flags to true, so an item already checked stays checked.
        // Example: items keyed a, b, c with cached key b leaves only b checked.
        for(CurrenCityInfo cityInfo : mList) {
            for(CurrenCityInfo info : currenList) {
                if(cityInfo.valueKey.equals(info.valueKey)) {
                    cityInfo.isChecked = true;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mHouseTypeView = View.inflate(parent.getContext(), R.layout.item_house_type,null);
        return new RoomTypeViewHolder(mHouseTypeView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RoomTypeViewHolder itemViewHolder = (RoomTypeViewHolder) holder;
        final CurrenCityInfo entity = mList.get(position);

        // Both branches set visibility because holders are recycled, and a holder last bound to
        // row 0 would otherwise keep its checkbox hidden.
        if(position == 0) {
            itemViewHolder.mHouseTypeCheckBox.setVisibility(View.GONE);
        } else {
            itemViewHolder.mHouseTypeCheckBox.setVisibility(View.VISIBLE);
        }

        itemViewHolder.mItemValue.setText(entity.value);
        itemViewHolder.mHouseTypeCheckBox.setChecked(entity.isChecked);

        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // This is the position captured at this bind, so the handler acts on the row as it
                // was bound.
                if(position == 0) {
                    //点击第一项时回调监听
                    if(mNAListener != null) {
                        mNAListener.onClickNA();
                    }
                } else {
                    //选中后checkbox状态取反，未选中就是true，选中就是false
                    if(itemViewHolder.mHouseTypeCheckBox.isChecked()) {
                        entity.isChecked = false;
                    } else {
                        entity.isChecked = true;
                    }
                    // Only this checkbox is updated, with no notify call, so no other row is
                    // rebound.
                    itemViewHolder.mHouseTypeCheckBox.setChecked(entity.isChecked);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * handle 获取选中的item
     */
    public List<CurrenCityInfo> getCheckedList() {
        // Returns a new list in display order. Row 0 is included if its flag is set, for example
        // by the cache match.
        List<CurrenCityInfo> selectedList = new LinkedList<>();

        for(CurrenCityInfo info : mList) {
            if(info.isChecked) {
                selectedList.add(info);
            }
        }

        return selectedList;
    }

    /**
     * handle 清空选中状态
     */
    public void clearCheckState() {
        for(CurrenCityInfo info : mList) {
            info.isChecked = false;
        }
        // The cached slot is emptied as well, so a later construction's cache match checks
        // nothing.
        removeHouseType();
        // Rebinds every row so each checkbox shows its cleared flag.
        notifyDataSetChanged();
    }

    /**
     * 移除户型数据
     */
    private void removeHouseType() {
        if(CacheUtils.getInstance().getFindHouseData().get(3) != null) {
            // The cached list object itself is emptied rather than replaced, so every reference to
            // it sees the same empty list.
            CacheUtils.getInstance().getFindHouseData().get(3).clear();
        }
    }

    public static class RoomTypeViewHolder extends RecyclerView.ViewHolder {
        public View mItemView;
        public TextView mItemValue;
        public CheckBox mHouseTypeCheckBox;

        public RoomTypeViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            mItemValue = itemView.findViewById(R.id.text_item_text);
            mHouseTypeCheckBox = itemView.findViewById(R.id.cb_house_type);
        }
    }

    public void setOnNAListener(OnNAListener naListener) {
        mNAListener = naListener;
    }

    /**
     * Fired only by taps on row 0, and only when a listener has been set.
     */
    public interface OnNAListener {
        void onClickNA();
    }
}
