/*
 * Lists area groups for the activity filter, each group a list of entries, and keeps one entry as
 * the current choice to highlight. The choice starts as the first cached entry at index 1 of the
 * activity data, or as the first entry of the first group when that cache is empty. Rows match it
 * by name, and ActivityAreaContentsViewHolder replaces it on click through setCheckTextColor.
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

public class ActivityContentsAdapter extends RecyclerView.Adapter implements IBase {

    private Context mContext;
    private CurrenCityInfo mCityInfo;
    private List<List<CurrenCityInfo>> mData;

    public ActivityContentsAdapter(Context context, List<List<CurrenCityInfo>> data) {
        this.mContext = context;
        this.mData = data;
        List<CurrenCityInfo> cityInfos = CacheUtils.getInstance().getFindHouseActivityData().get(1);
        if (cityInfos != null && cityInfos.size() > 0){
            mCityInfo = cityInfos.get(0);
        }else {
            // Needs at least one group holding at least one entry, or this lookup throws.
            mCityInfo = mData.get(0).get(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_text, null);
        return new ActivityAreaContentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityAreaContentsViewHolder viewHolder = (ActivityAreaContentsViewHolder) holder;
        // Matching is by name, so every group whose first entry shares the chosen name is
        // highlighted.
        if (mData.get(position).get(0).name.equals(mCityInfo.name)){
            viewHolder.setData(this,mData,position,true);
        }else {
            viewHolder.setData(this,mData,position,false);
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
