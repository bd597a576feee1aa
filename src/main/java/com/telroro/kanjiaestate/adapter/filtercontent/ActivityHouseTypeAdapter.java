/*
 * Lists house-type entries for the activity filter and highlights the one whose value equals the
 * current choice. The choice starts as the first entry cached at index 3 of the activity data, or
 * as the first list entry when that cache is empty. ActivityHouseTypeViewHolder replaces it on
 * click through setCheckTextColor, which redraws every row.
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

public class ActivityHouseTypeAdapter extends RecyclerView.Adapter implements IBase {

    private Context mContext;
    private List<CurrenCityInfo> mData;
    private CurrenCityInfo mCityInfo;

    public ActivityHouseTypeAdapter(Context context, List<CurrenCityInfo> info) {
        this.mContext = context;
        this.mData = info;
        List<CurrenCityInfo> cityInfos = CacheUtils.getInstance().getFindHouseActivityData().get(3);
        if (cityInfos != null && cityInfos.size() > 0){
            mCityInfo = cityInfos.get(0);
        }else{
            // Needs a non-empty list here, or this throws.
            mCityInfo = mData.get(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_text, null);
        return new ActivityHouseTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityHouseTypeViewHolder viewHolder = (ActivityHouseTypeViewHolder) holder;
        // Matching is by value text, so entries that share a value are highlighted together.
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
        // After this, getItemCount returns 0.
        mData = null;
    }
}
