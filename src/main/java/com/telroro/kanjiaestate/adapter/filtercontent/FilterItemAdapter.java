/*
 * Shows the currently applied filter conditions as rows, and clicking a row removes that
 * condition. A click takes the entity out of mConditions, unchecks it and passes the shortened
 * list plus the removed entity to OnParamChangedListener. The adapter does not notify itself, so
 * any row refresh comes from the caller, for example through setNewData.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;

/**
 * 筛选历史Adapter
 */
@SuppressWarnings("unchecked")
public class FilterItemAdapter extends RecyclerView.Adapter {

    private List<SerachConditionsRes.Entity> mConditions = new LinkedList<>();
    private OnParamChangedListener mChangedListener;

    /**
     * Replaces the contents with the given list's elements; the list must not be null, since
     * addAll throws on null.
     */
    public void setNewData(List<SerachConditionsRes.Entity> list) {
        mConditions.clear();
        mConditions.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnChangedListener(OnParamChangedListener listener) {
        mChangedListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_record, parent, false);
        return new FilterListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SerachConditionsRes.Entity condition = mConditions.get(position);
        // Null entries get no text and no click handler.
        if (condition != null) {
            FilterListViewHolder viewHolder = (FilterListViewHolder) holder;
            viewHolder.mTypeName.setText(condition.name);
            viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Removes by the position captured at bind time. The list passed to the
                    // listener is mConditions itself, already without this entity.
                    SerachConditionsRes.Entity param = mConditions.remove(position);
                    if (param != null) {
                        param.isChecked = false;
                    }
                    if (mChangedListener != null) {
                        mChangedListener.onChanged(mConditions, param);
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

    /**
     * Receives the live remaining list and the removed entity, whose isChecked is already false
     * when it is non-null.
     */
    public interface OnParamChangedListener {
        void onChanged(List<SerachConditionsRes.Entity> list, SerachConditionsRes.Entity param);
    }

    /**
     * Row holder: mTypeName is the btn_filter_type view, and mItemView is the whole row, which
     * takes clicks.
     */
    public static class FilterListViewHolder extends RecyclerView.ViewHolder {

        public TextView mTypeName;
        public View mItemView;

        public FilterListViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            mTypeName = mItemView.findViewById(R.id.btn_filter_type);
        }
    }
}
