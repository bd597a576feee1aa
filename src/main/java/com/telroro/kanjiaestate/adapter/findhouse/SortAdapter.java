/*
 * Shows a list of sort options in a RecyclerView and highlights the one whose value matches the
 * current selection. The selection starts from the first entry of the cached find-house data at
 * key 5 if that data is present. Otherwise it starts from the first item of the first non-empty
 * list passed to setNewData. setCheckTextColor, called by SortViewHolder's click listener,
 * replaces the selection and redraws every row.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends RecyclerView.Adapter {
    private List<CurrenCityInfo> mData = new ArrayList<>();
    private CurrenCityInfo mSelectedItem;

    public SortAdapter() {
        // Key 5 is the same position that SortViewHolder puts on the event it posts when an option
        // is clicked.
        List<CurrenCityInfo> cacheData = CacheUtils.getInstance().getFindHouseData().get(5);
        if (cacheData != null && cacheData.size() > 0){
            mSelectedItem = cacheData.get(0);
        }
    }

    public void setNewData(List<CurrenCityInfo> datas) {
        // A null or empty list is ignored, so the rows and selection already shown stay as they
        // are.
        if (datas != null && datas.size() > 0) {
            mData.clear();
            mData.addAll(datas);
            // Keeps a cached or earlier selection across reloads, and falls back to the first
            // option only when nothing is selected yet.
            if (mSelectedItem == null){
                mSelectedItem = mData.get(0);
            }
            notifyDataSetChanged();
        }
    }

    public void resetCacheData(){
        // Needs setNewData to have filled the list first, because get(0) on an empty list throws.
        // It does not redraw the rows itself.
        mSelectedItem = mData.get(0);
    }

    public void setCheckTextColor(CurrenCityInfo currenCityInfo){
        mSelectedItem = currenCityInfo;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_detail, parent, false);
        return new SortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CurrenCityInfo currenCityInfo = mData.get(position);
        if (currenCityInfo != null){
            SortViewHolder sortViewHolder = (SortViewHolder) holder;
            // Matching by value lets a cached option that is a different object still highlight
            // its row. mSelectedItem is set by the time any row binds, because setNewData fills it
            // whenever the list becomes non-empty.
            if (currenCityInfo.value.equals(mSelectedItem.value)){
                sortViewHolder.setData(this, currenCityInfo, true);
            }else {
                sortViewHolder.setData(this, currenCityInfo, false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


}
