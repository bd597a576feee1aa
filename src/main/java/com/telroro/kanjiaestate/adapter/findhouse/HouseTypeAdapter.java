/*
 * Lists CurrenCityInfo options and marks the one whose value equals the current selection. The
 * starting selection is the first entry of cached find-house group 3, or the first data item when
 * that cache is empty. setCheckTextColor swaps the selection and rebinds every row.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housepic.HouseTypeViewHolder;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.mvp.ibase.IBase;
import com.telroro.kanjiaestate.utils.CacheUtils;

import java.util.List;

public class HouseTypeAdapter extends RecyclerView.Adapter implements IBase {

    private Context mContext;
    private List<CurrenCityInfo> mData;
    private CurrenCityInfo mCityInfo;//当前被选中的条目数据

    public HouseTypeAdapter(Context context, List<CurrenCityInfo> data) {
        mContext = context;
        mData = data;
        // If cache group 3 is null or empty, data must have at least one item, because
        // mData.get(0) is read.
        List<CurrenCityInfo> cacheData = CacheUtils.getInstance().getFindHouseData().get(3);
        if (cacheData != null && cacheData.size() > 0) {
            mCityInfo = cacheData.get(0);
        } else {
            mCityInfo = mData.get(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_text, null);
        return new HouseTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HouseTypeViewHolder viewHolder = (HouseTypeViewHolder) holder;
        String currentNameCn = mData.get(position).value;
        // Matching is by value string, so every row with the same value as the selection is marked
        // selected.
        if (currentNameCn.equals(mCityInfo.value)) {
            viewHolder.setData(this, mData, true);
        } else {
            viewHolder.setData(this, mData, false);
        }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * 设置选中的条目并刷新列表
     */
    public void setCheckTextColor(CurrenCityInfo info) {
        mCityInfo = info;
        notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // After this, getItemCount returns 0.
        mData = null;
    }
}
