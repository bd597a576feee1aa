/*
 * Shows filter options as a single-choice text list built on FilterBaseAdapter. mCheckItemPosition
 * names the chosen row. fillItemValue, called on each bind, gives that row the highlight colour
 * and sets its entity's isChecked, while other bound rows get the normal colour and an unchecked
 * flag. A click reports the position, the entity and the string "1" to the inherited listener, and
 * setCheckItem moves the choice and rebinds.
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

@SuppressWarnings("unchecked")
public class FilterTotalAdapter extends FilterBaseAdapter {

    private List<SerachConditionsRes.Entity> mItemList = new LinkedList<>();
    /**
     * Starts at 0, so the first row is chosen until setCheckItem says otherwise; -1 turns off both
     * colouring and flag updates.
     */
    private int mCheckItemPosition = 0;

    public void setData(List<SerachConditionsRes.Entity> list) {
        // Appends to the current items rather than replacing them; a null list is ignored.
        if (list != null) {
            mItemList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setCheckItem(int position) {
        mCheckItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_text, null);
        return new FilterItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FilterItemViewHolder viewHolder = (FilterItemViewHolder) holder;
        viewHolder.mItemValue.setText(mItemList.get(position).name);
        fillItemValue(viewHolder, position);

        viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position,
                            mItemList.get(position),
                            "1");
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
        FilterItemViewHolder viewHolder = (FilterItemViewHolder) holder;
        // Flags change only for rows being bound, so an entity that is never bound keeps its
        // previous isChecked. Example: with mCheckItemPosition 2, binding rows 0 to 3 checks row 2
        // and unchecks rows 0, 1 and 3.
        if (mCheckItemPosition != -1) {
            SerachConditionsRes.Entity entity = mItemList.get(position);
            if (mCheckItemPosition == position) {
                // 选中样式
                entity.isChecked = true;
                viewHolder.mItemValue.setTextColor(Color.parseColor("#48B3E2"));
            } else {
                entity.isChecked = false;
                viewHolder.mItemValue.setTextColor(Color.parseColor("#666666"));
            }
        }
    }
}
