/*
 * Lists one row per area group and gives each AreaContentsViewHolder the full group list with its
 * row index. A row is marked checked when its group's first entry has the same name as the current
 * selection mCityInfo. setCheckTextColor replaces that selection and rebinds every row.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.mvp.ibase.IBase;
import com.telroro.kanjiaestate.utils.CacheUtils;

import java.util.List;

/**
 * 区域 全部
 */
public class ContentsAdapter extends RecyclerView.Adapter implements IBase {

    private Context mContext;
    private List<List<CurrenCityInfo>> mData;
    private CurrenCityInfo mCityInfo;

    public ContentsAdapter(Context context, List<List<CurrenCityInfo>> list) {
        this.mContext = context;
        this.mData = list;
        // The selection starts from the first cached find-house item of entry 1. With nothing
        // cached it falls back to the first entry of the first group, so the list must then hold
        // at least one non-empty group.
        List<CurrenCityInfo> cacheData = CacheUtils.getInstance().getFindHouseData().get(1);
        if (cacheData != null && cacheData.size() > 0) {
            mCityInfo = cacheData.get(0);
        } else {
            mCityInfo = mData.get(0).get(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AreaContentsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaContentsViewHolder filterHolder = (AreaContentsViewHolder) holder;
        if (mData.get(position).get(0).name.equals(mCityInfo.name)) {
            filterHolder.setData(this, mData, position, true);
        } else {
            filterHolder.setData(this, mData, position, false);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setCheckTextColor(CurrenCityInfo cityInfo) {
        mCityInfo = cityInfo;
        notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // After this, getItemCount reports 0 instead of failing.
        if (mData != null) {
            mData = null;
        }
    }
}
