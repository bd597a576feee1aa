/*
 * Shows area entities by name and highlights the one at mCheckItemPosition. setData replaces the
 * list and resets the selection to the first row. While binding, fillItemValue also writes each
 * entity's isChecked flag, so the flags follow the highlighted position for every row that gets
 * bound. A click goes to mItemClickListener, inherited from FilterBaseAdapter, with the index, the
 * entity and the string "0".
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;

public class AreaItemDetailAdapter extends FilterBaseAdapter {

    private int mCheckItemPosition = 0;
    private List<SerachConditionsRes.Entity> mItemList = new LinkedList<>();

    public void setData(List<SerachConditionsRes.Entity> itemList) {
        if (null != itemList) {
            // Clears before adding, so unlike AreaIndexContentAdapter a second setData replaces
            // the rows instead of adding to them.
            mItemList.clear();
            mItemList.addAll(itemList);
            // The selection is reset because the old index could point past the end of the new
            // list or at an unrelated entity.
            mCheckItemPosition = 0;
            notifyDataSetChanged();
        }
    }

    public void setCheckItem(int positon) {
        mCheckItemPosition = positon;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterItemViewHolder(View.inflate(parent.getContext(), R.layout.item_text, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FilterItemViewHolder mHolder = (FilterItemViewHolder) holder;
        mHolder.mItemValue.setText(mItemList.get(position).name);
        fillItemValue(mHolder, position);
        mHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != mItemClickListener) {
                    // The listener is optional; with none set, a click is only reported to
                    // analytics.
                    mItemClickListener.onItemClick(position, mItemList.get(position), "0");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public void fillItemValue(RecyclerView.ViewHolder holder, int position) {
        FilterItemViewHolder mHolder = (FilterItemViewHolder) holder;
        // With -1, both the colour and isChecked stay untouched for the row being bound.
        if (mCheckItemPosition != -1) {
            SerachConditionsRes.Entity entity = mItemList.get(position);
            if (mCheckItemPosition == position) {
                // isChecked is written only while a row binds, so after setCheckItem an entity
                // whose row is not rebound keeps its earlier flag.
                entity.isChecked = true;
                mHolder.mItemValue.setTextColor(Color.parseColor("#48B3E2"));
            } else {
                entity.isChecked = false;
                mHolder.mItemValue.setTextColor(Color.parseColor("#666666"));
            }
        }
    }
}
