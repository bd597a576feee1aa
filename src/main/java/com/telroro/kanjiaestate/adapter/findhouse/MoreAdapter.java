/*
 * Runs the more-filters grid, where each CurrenCityInfo is a toggle button. Items with more_select
 * == 1 are added to or removed from selectMap. Other items go through singleSelectMap, which holds
 * a single entry after any click. Both maps are keyed by display value, and textViewMap keeps the
 * bound view for each valueKey so clicks can restyle other cells. getSelectMap(2) and
 * getSelectMap(4) replace selectMap with the single-choice entries, so groups 1 and 3 must be read
 * before them.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.mvp.ibase.IBase;
import com.telroro.kanjiaestate.utils.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多筛选适配器
 */
public class MoreAdapter extends RecyclerView.Adapter implements IBase {

    private Context mContext;
    private List<CurrenCityInfo> mCacheData;
    private List<CurrenCityInfo> mData;

    HashMap<String, CurrenCityInfo> selectMap = new HashMap<>();//多选存储用的map
    HashMap<String, CurrenCityInfo> singleSelectMap = new HashMap<>();//单选存储用的map

    /**
     * Keyed by valueKey, holding the view most recently bound for that key. clearCheck and
     * mutexItem use it to restyle cells without rebinding.
     */
    private Map<String, TextView> textViewMap = new HashMap<>();
    private int mLastCheckPosition = -1;//上次点击的多选条目位置
    private TextView mLastCheckItemView;//上次选中的条目
    /**
     * The view of the current single choice. Clicks compare against it by identity.
     */
    private TextView mPreCheckItemView;

    public MoreAdapter(Context context, List<CurrenCityInfo> cacheData, List<CurrenCityInfo> data) {
        mContext = context;
        mCacheData = cacheData;
        mData = data;
        ifNeedChecked();
    }

    /**
     * 初始化选中的信息
     */
    private void ifNeedChecked() {

        // mCacheData must be non-null. Every cached entry counts as selected, and those with
        // typeKey "j" or "l" are also kept as single choices.
        for (CurrenCityInfo cacheDatum : mCacheData) {
            selectMap.put(cacheDatum.value, cacheDatum);
            //存储单选的条目数据
            if ("j".equals(cacheDatum.typeKey)) {
                singleSelectMap.put(cacheDatum.value, cacheDatum);
            }
            //存储单选的条目数据
            if ("l".equals(cacheDatum.typeKey)) {
                singleSelectMap.put(cacheDatum.value, cacheDatum);
            }
        }
    }

    /**
     * 按类型取出选中的条件
     */
    public List<CurrenCityInfo> getSelectMap(int type) {
        List<CurrenCityInfo> list = new ArrayList<>();
        // Type 1 returns typeKey "e", 2 returns "j", 3 returns "h" and 4 returns "l". Any other
        // type returns an empty list.
        switch (type) {
            case 1:
                for (String key : selectMap.keySet()) {
                    CurrenCityInfo tempInfo = selectMap.get(key);
                    if (tempInfo != null && "e".equals(tempInfo.typeKey)) {
                        list.add(tempInfo);
                    }
                }
                break;
            case 2:
                // Drops every multi-choice entry still in selectMap.
                selectMap.clear();
                selectMap.putAll(singleSelectMap);
                for (String key : selectMap.keySet()) {
                    CurrenCityInfo tempInfo = selectMap.get(key);
                    if (tempInfo != null && "j".equals(tempInfo.typeKey)) {
                        list.add(tempInfo);
                    }

                }
                break;
            case 3:
                for (String key : selectMap.keySet()) {
                    CurrenCityInfo tempInfo = selectMap.get(key);
                    if (tempInfo != null && "h".equals(tempInfo.typeKey)) {
                        list.add(tempInfo);
                    }

                }
                break;
            case 4:
                selectMap.clear();
                selectMap.putAll(singleSelectMap);
                for (String key : selectMap.keySet()) {
                    CurrenCityInfo tempInfo = selectMap.get(key);
                    if (tempInfo != null && "l".equals(tempInfo.typeKey)) {
                        list.add(tempInfo);
                    }

                }
                break;
        }
        return list;
    }

    /**
     * 清空存储的选择条件
     */
    public void clearSelectMap() {
        selectMap.clear();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.rv_item_more, null);
        return new MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        final Context context = moreViewHolder.itemView.getContext();
        String value = mData.get(position).value;
        String itemkey = mData.get(position).valueKey;
        // Registered before the click handler runs, so mutexItem and clearCheck can reach every
        // bound cell.
        textViewMap.put(itemkey, moreViewHolder.tvItem);
        if (!TextUtils.isEmpty(value)) {

            // The selected state is taken from selectMap by value. An empty value leaves the
            // view's selected state as it was.
            CurrenCityInfo tempInfo = selectMap.get(value);
            if (tempInfo != null) {
                moreViewHolder.tvItem.setSelected(true);
            } else {
                moreViewHolder.tvItem.setSelected(false);
            }
        }
        String style = mData.get(position).style;
        // Style "1" uses a fixed orange text color that does not follow selection. Other items use
        // a color state list driven by setSelected.
        if ("1".equals(style)) {
            moreViewHolder.tvItem.setBackgroundResource(R.drawable.item_bg_shape_selected_for_more);
            moreViewHolder.tvItem.setTextColor(Color.parseColor("#FA5F35"));
        } else {
            moreViewHolder.tvItem.setBackgroundResource(R.drawable.item_bg_shape_selected);
            ColorStateList textColorStateList = context.getResources().getColorStateList(R.drawable.search_text_color);
            moreViewHolder.tvItem.setTextColor(textColorStateList);
        }
        moreViewHolder.tvItem.setText(mData.get(position).value);
        moreViewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //点击做处理更多筛选页面可多选的单独处理

                if (mData.get(position).more_select == 1) {
                    // After a tap on item 0 when it is 不限 (value "0"), the next multi-choice tap deselects
                    // item 0's view.
                    if (mLastCheckPosition == 0 && "0".equals(mData.get(0).valueKey) && mLastCheckItemView != null) {
                        mLastCheckItemView.setSelected(false);
                    }
                    mLastCheckItemView = moreViewHolder.tvItem;
                    mLastCheckPosition = position;
                    CurrenCityInfo tempInfo = selectMap.get(mData.get(position).value);
                    if (tempInfo != null) {//如果这个值已经存在就删除条目取消选中效果,不存在就添加进去
                        moreViewHolder.tvItem.setSelected(false);
                        selectMap.remove(mData.get(position).value);
                    } else {
                        moreViewHolder.tvItem.setSelected(true);
                        selectMap.put(mData.get(position).value, mData.get(position));
                    }
                    //与第一个按钮的互斥
                    mutexItem(position);
                } else {
                    // Tapping the current single choice again clears it, leaving no single choice.
                    if (mPreCheckItemView == moreViewHolder.tvItem) {//再次点击已选中的条目则取消
                        mPreCheckItemView.setSelected(false);
                        mPreCheckItemView = null;
                        singleSelectMap.clear();
                    } else {

                        singleSelectMap.clear();
                        // clearCheck deselects every view in textViewMap, multi-choice ones
                        // included, before the new single choice is marked.
                        clearCheck();
                        mPreCheckItemView = moreViewHolder.tvItem;
                        mPreCheckItemView.setSelected(true);
                        singleSelectMap.put(mData.get(position).value, mData.get(position));
                    }
                }
                // Reports the click to SensorsData after the selection state has been updated.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 清除单选样式
     */
    private void clearCheck() {
        // Only views that are currently selected are changed.
        for (String key : textViewMap.keySet()) {
            TextView tv = textViewMap.get(key);
            if (tv != null && tv.isSelected()) {
                tv.setSelected(false);
            }
        }
    }

    /**
     * 与第一个按钮互斥
     */
    private void mutexItem(int position) {
        // Item 0, when it is 不限 (value "0"), clears both maps, including the entry just toggled in
        // onClick. Only the view under valueKey "0" stays selected. A group without 不限 (the list
        // filter's types and features) keeps its first option as a choice like the others.
        if (position == 0 && "0".equals(mData.get(0).valueKey)) {
            selectMap.clear();
            singleSelectMap.clear();
            for (String key : textViewMap.keySet()) {
                Logger.d("itemkey", key);
                if (!"0".equals(key)) {
                    TextView tv = textViewMap.get(key);
                    if (tv != null) {
                        tv.setSelected(false);
                    }
                } else {
                    TextView tv = textViewMap.get(key);
                    if (tv != null) {
                        tv.setSelected(true);

                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    @Override
    public void onDestroy() {

    }
}
