/*
 * Shows a list of CurrenCityInfo entries as text rows and highlights every row whose value equals
 * the value of the currently checked entry. The checked entry starts as the first element of the
 * cached find-house activity list at index 2. If that cached list is null or empty, it starts as
 * the first element of the passed data. ActivityTotalViewHolder calls setCheckTextColor on a
 * click, which swaps the checked entry and rebinds every row.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.mvp.ibase.IBase;
import com.telroro.kanjiaestate.utils.CacheUtils;

import java.util.List;

public class ActivityTotalAdapter extends RecyclerView.Adapter implements IBase {

    private Context mContext;
    private List<CurrenCityInfo> mData;
    private CurrenCityInfo mCityInfo;

    public ActivityTotalAdapter(Context context, List<CurrenCityInfo> data) {
        mContext = context;
        mData = data;
        List<CurrenCityInfo> listData = CacheUtils.getInstance().getFindHouseActivityData().get(2);
        if (listData != null && listData.size() > 0) {
            mCityInfo = listData.get(0);
        } else {
            // Falls back to the caller's list, so data must hold at least one element whenever the
            // cached list is null or empty.
            mCityInfo = mData.get(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityTotalViewHolder(View.inflate(mContext, R.layout.item_text, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityTotalViewHolder activityHolder = (ActivityTotalViewHolder) holder;
        // Rows match by value string rather than by identity, so two entries with the same value
        // are both highlighted.
        if (mData.get(position).value.equals(mCityInfo.value)) {
            activityHolder.setData(ActivityTotalAdapter.this, mData, true);
        } else {
            activityHolder.setData(ActivityTotalAdapter.this, mData, false);
        }
    }

    @Override
    public int getItemCount() {
        // Once onDestroy has cleared mData, the adapter reports zero rows.
        return null == mData ? 0 : mData.size();
    }

    public void setCheckTextColor(CurrenCityInfo info) {
        mCityInfo = info;
        // A full refresh is needed because both the previously highlighted row and the new one
        // must rebind.
        notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        mData = null;
    }
}
