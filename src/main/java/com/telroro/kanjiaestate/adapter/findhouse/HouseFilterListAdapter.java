/*
 * Shows the active filter conditions as tappable chips, and each tap removes one. setNewData
 * replaces the whole list. When a bound item is clicked, the condition at that item's position is
 * removed, and the remaining list plus the removed item go to the registered
 * OnParamChangedListener.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;

public class HouseFilterListAdapter extends RecyclerView.Adapter {
    /**
     * setNewData copies entries into this list, so later changes to the caller's list do not show
     * here, and removals here do not touch the caller's list.
     */
    private List<CurrenCityInfo> mConditions = new LinkedList<>();
    private OnParamChangedListener mChangedListener;

    public void setOnChangedListener(OnParamChangedListener changedListener) {
        mChangedListener = changedListener;
    }
    public void setNewData(List<CurrenCityInfo> data) {
        // The old entries are cleared before the new ones are added, so a null data argument
        // throws in addAll after the list is already emptied.
        mConditions.clear();
        mConditions.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_record, parent, false);
        return new FilterListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CurrenCityInfo item = mConditions.get(position);
        // A null entry is skipped, which leaves the holder's previous text and click listener in
        // place.
        if (null != item) {
            FilterListViewHolder viewHolder = (FilterListViewHolder) holder;
            viewHolder.mTypeName.setText(item.value);
            viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The entry is removed by the position captured at bind time, and the adapter
                    // posts no change notification itself. Removing index 1 of [A, B, C] passes
                    // the live list [A, C] and B to the listener.
                    CurrenCityInfo removeInfo = mConditions.remove(position);
                    if (null != mChangedListener) {
                        mChangedListener.onChanged(mConditions, removeInfo);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mConditions.size();
    }

    public static class FilterListViewHolder extends RecyclerView.ViewHolder {
        public View mItemView;
        public TextView mTypeName;

        public FilterListViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            mTypeName = itemView.findViewById(R.id.btn_filter_type);
        }
    }

    /**
     * The conditions argument is the adapter's own list, not a copy.
     */
    public interface OnParamChangedListener {
        void onChanged(List<CurrenCityInfo> conditions, CurrenCityInfo removeInfo);
    }
}
