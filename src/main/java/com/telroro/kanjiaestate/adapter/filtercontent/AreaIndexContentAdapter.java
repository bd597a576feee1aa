/*
 * Lists area conditions by name and colours the row at mCheckItemPosition with the highlight
 * colour and the others with the normal colour. A click is forwarded to the optional
 * OnItemIndexClickListener with the row index and its AreaCondition. The adapter does not move its
 * own highlight on a click, so the caller must call setCheckItem to change it. setData appends to
 * the current list instead of replacing it.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.listener.OnItemIndexClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;

public class AreaIndexContentAdapter extends RecyclerView.Adapter {

    private OnItemIndexClickListener mItemClickListener;
    /**
     * Starts at 0, so the first row is highlighted before any selection; -1 turns recolouring off
     * entirely.
     */
    private int mCheckItemPosition = 0;
    /**
     * Accumulates across setData calls and is never cleared here.
     */
    List<SerachConditionsRes.AreaCondition> mAreaConditionList = new LinkedList<>();

    public void setItemClickListener(OnItemIndexClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setCheckItem(int positon) {
        mCheckItemPosition = positon;
        notifyDataSetChanged();
    }

    public void setData(List<SerachConditionsRes.AreaCondition> areaConditionList) {
        if (null != areaConditionList) {
            // Appends, so passing the same three conditions twice yields six rows; a null list is
            // ignored with no refresh.
            mAreaConditionList.addAll(areaConditionList);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterItemViewHolder(View.inflate(parent.getContext(), R.layout.item_text, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FilterItemViewHolder mHolder = (FilterItemViewHolder) holder;
        mHolder.mItemValue.setText(mAreaConditionList.get(position).name);
        fillItemValue(mHolder, position);
        mHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != mItemClickListener) {
                    // position is the final bind-time index, and the listener receives the same
                    // element that was displayed.
                    mItemClickListener.onItemIndexClick(position, mAreaConditionList.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAreaConditionList.size();
    }

    public void fillItemValue(RecyclerView.ViewHolder holder, int position) {
        FilterItemViewHolder mHolder = (FilterItemViewHolder) holder;
        // With -1 neither colour is set, so a recycled row keeps whatever colour it was last bound
        // with.
        if (mCheckItemPosition != -1) {
            if (mCheckItemPosition == position) {
                mHolder.mItemValue.setTextColor(Color.parseColor("#48B3E2"));
            } else {
                mHolder.mItemValue.setTextColor(Color.parseColor("#666666"));
            }
        }
    }
}
