/*
 * Lists sort options and highlights the one whose value equals the current choice. Unlike the
 * sibling adapters, the choice starts from index 5 of the find-house data rather than the activity
 * data, and falls back to the first option when that is empty. ActivitySortViewHolder replaces it
 * on click through setCheckTextColor, which redraws every row.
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

public class ActivitySortAdapter extends RecyclerView.Adapter implements IBase {

    private Context mContext;
    private List<CurrenCityInfo> mData;
    private CurrenCityInfo mCityInfo;

    public ActivitySortAdapter(Context mContext, List<CurrenCityInfo> mData) {
        this.mContext = mContext;
        this.mData = mData;
        List<CurrenCityInfo> report = CacheUtils.getInstance().getFindHouseData().get(5);
        if (report != null && report.size() > 0){
            mCityInfo = report.get(0);
        }else {
            // Needs a non-empty option list here, or this throws.
            mCityInfo = this.mData.get(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_text, null);
        return new ActivitySortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivitySortViewHolder viewHolder = (ActivitySortViewHolder) holder;
        // Matching is by value text, so a cached entry is highlighted whenever its value equals an
        // option's value.
        if (mData.get(position).value.equals(mCityInfo.value)) {
            viewHolder.setData(this,mData,true);
        }else {
            viewHolder.setData(this,mData,false);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
    public void setCheckTextColor(CurrenCityInfo cityInfo){
        mCityInfo = cityInfo;
        notifyDataSetChanged();
    }
    @Override
    public void onDestroy() {
        mData = null;
    }
}
