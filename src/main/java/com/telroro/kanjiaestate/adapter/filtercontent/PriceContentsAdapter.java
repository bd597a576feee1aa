/*
 * Lists one row per price group and gives each PriceContentsViewHolder the full group list with
 * its index. A row is marked checked when its group's first entry has the same name as the current
 * selection. setCheckTextColor replaces the selection and rebinds.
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
 * 价格 全部
 */
public class PriceContentsAdapter extends RecyclerView.Adapter implements IBase {

    private Context mContext;
    private List<List<CurrenCityInfo>> mData;
    private CurrenCityInfo mCityInfo;

    public PriceContentsAdapter(Context context, List<List<CurrenCityInfo>> list) {
        this.mContext = context;
        this.mData = list;
        List<CurrenCityInfo> cacheData = CacheUtils.getInstance().getFindHouseData().get(2);
        if (cacheData != null && cacheData.size() > 0) {
            CurrenCityInfo cacheCity = cacheData.get(0);
            // A cached entry with isInputPrice set is not used as the selection. Instead the first
            // entry of group 0 is chosen when its typeKey is "f", and the first entry of group 1
            // otherwise. Example: typeKey "f" selects the first entry of group 0, so row 0 is
            // marked on bind; any other key requires group 1 to exist.
            if (cacheCity.isInputPrice) {
                if ("f".equals(cacheCity.typeKey)) {
                    mCityInfo = mData.get(0).get(0);
                } else {
                    mCityInfo = mData.get(1).get(0);
                }
            } else {
                mCityInfo = cacheCity;
            }
        } else {
            mCityInfo = mData.get(0).get(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PriceContentsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PriceContentsViewHolder filterHolder = (PriceContentsViewHolder) holder;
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
        // After this, getItemCount reports 0.
        if (mData != null) {
            mData = null;
        }
    }
}
