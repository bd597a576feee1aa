/*
 * Lists the options of one "more" filter group, all sharing the first option's typeKey, and tracks
 * one chosen option by valueKey. Unlike the other adapters here, it posts no event. The choice is
 * written back into mCacheData, a list the caller supplies and that is edited in place, so the
 * caller sees each change. ActivityMoreViewHolder drives this by calling setCheckTextColor and
 * then setCacheData on every click.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.mvp.ibase.IBase;

import java.util.List;

public class ActivityMoreAdapter extends RecyclerView.Adapter implements IBase {

    private Context mContext;
    private List<CurrenCityInfo> mData;
    private CurrenCityInfo mCityInfo;
    /**
     * Holds the chosen options across groups, told apart by typeKey, with at most one entry per
     * group.
     */
    private List<CurrenCityInfo> mCacheData;

    public ActivityMoreAdapter(Context context, List<CurrenCityInfo> mCacheData, List<CurrenCityInfo> info) {
        this.mContext = context;
        this.mCacheData = mCacheData;
        this.mData = info;
        if (mCacheData != null && mCacheData.size() > 0) {
            // Looks for a cached option of this group by typeKey, skipping entries whose valueKey
            // is null; the last match wins. mData must be non-empty whenever the cache is.
            for (int i = 0; i < mCacheData.size(); i++) {
                CurrenCityInfo cityInfo = mCacheData.get(i);
                if (cityInfo.valueKey != null) {
                    if (cityInfo.typeKey.equals(mData.get(0).typeKey)) {
                        mCityInfo = cityInfo;
                    }
                }
            }
        }
        // With no cached choice, a new empty entry is used, so mCityInfo is set before any row
        // binds.
        if (mCityInfo == null) {
            mCityInfo = new CurrenCityInfo();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.rv_item_more, null);
        return new ActivityMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityMoreViewHolder viewHolder = (ActivityMoreViewHolder) holder;
        // An option with style "1" gets the red-named selectors and the others get the plain ones.
        // Both are state lists, so the selected flag set in ActivityMoreViewHolder decides the
        // look.
        if ("1".equals(mData.get(position).style)){
            //使用ColorStateList初始化
            ColorStateList csl = mContext.getResources().getColorStateList(R.drawable.item_textcolor_red_shape_selected);
            viewHolder.tvItem.setTextColor(csl);
            viewHolder.tvItem.setBackgroundResource(R.drawable.item_bg_shape_selected_for_more);
        }else{
            //使用ColorStateList初始化
            ColorStateList csl = mContext.getResources().getColorStateList(R.drawable.item_textcolor_shape_selected);
            viewHolder.tvItem.setTextColor(csl);
            viewHolder.tvItem.setBackgroundResource(R.drawable.item_bg_shape_selected);
        }
        // When mCityInfo's valueKey matches no option, every row is drawn unselected.
        if (mData.get(position).valueKey.equals(mCityInfo.valueKey)) {
            viewHolder.setData(this, mData, true);
        } else {
            viewHolder.setData(this, mData, false);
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

    public void setClear() {
        // Clears the choice on screen only; mCacheData keeps the group's entry until setCacheData
        // runs.
        mCityInfo = new CurrenCityInfo();
        setCheckTextColor(mCityInfo);
    }

    public void setCacheData() {
        // The group's earlier choice (its typeKey, as the constructor matches it) leaves the cache
        // first, so a group keeps one entry at most. A selection with a non-empty valueKey is then
        // added only if not already present. An empty one takes the removal branch.
        for (int i = mCacheData.size() - 1; i >= 0; i--) {
            if (mCacheData.get(i).typeKey.equals(mData.get(0).typeKey)) {
                mCacheData.remove(i);
            }
        }
        if (mCityInfo.valueKey != null && !mCityInfo.valueKey.equals("")) {
            if (!mCacheData.contains(mCityInfo)) {
                mCacheData.add(mCityInfo);
            }
        } else {
            if (mCacheData.contains(mCityInfo)) {
                mCacheData.remove(mCityInfo);
            }
        }
    }


    /**
     * Releases nothing, so mCacheData keeps whatever setCacheData last wrote.
     */
    @Override
    public void onDestroy() {

    }
}
