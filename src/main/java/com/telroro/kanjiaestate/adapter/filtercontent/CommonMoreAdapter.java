/*
 * Shows filter-condition entities as selectable text tags and keeps each entity's isChecked flag
 * in step with its view's selected state. Binding records in textViewMap which TextView currently
 * shows each entity value, so click handlers can clear other rows' views directly instead of
 * rebinding the list. Entities with moreSelect 1 toggle on their own, and a click at position 0
 * clears the rest through mutexCheck. All other entities form one single-choice group. Callers
 * read the outcome with getSelectedFilterItem or getSelectedCount, while setData, reset and
 * setCheckItem change flags and then rebind every row.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.listener.OnItemClickListener;
import com.telroro.kanjiaestate.utils.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CommonMoreAdapter extends RecyclerView.Adapter {

    /**
     * Backing list that setData refills in place; clicks and reset change the flags on these same
     * entity objects.
     */
    private List<SerachConditionsRes.Entity> mEntityList = new LinkedList<>();
    private OnItemClickListener mItemClickListener;
    private String mAdapterType = "";
    private SerachConditionsRes.Entity mPreCheckEntity;
    private TextView mPreCheckItemView;
    /**
     * Text view and position of the last multi-select click, with -1 meaning none yet. Only a
     * position of 0 here makes the next click elsewhere uncheck entity 0.
     */
    private TextView mLastCheckItemView;
    private int mLastCheckPosition = -1;

    public CommonMoreAdapter(String type) {
        mAdapterType = type;
    }

    /**
     * 标签点击不选中
     *
     * @param entity
     */
    public void setCheckItem(SerachConditionsRes.Entity entity) {
        // Unchecks, never checks, every entity whose value equals the given one's, then rebinds
        // all rows; a null entity is ignored.
        if (entity == null) return;
        for (SerachConditionsRes.Entity item : mEntityList) {
            if (entity.value.equals(item.value)) {
                item.isChecked = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Gathers checked entities into one list, skipping null ones and value "0", and keys the list
     * by the typeKey of the first entity gathered; with nothing checked the map is empty. Example:
     * checked values "0", "3" and "7" give one entry mapping the typeKey of "3" to the entities
     * for "3" and "7".
     */
    public Map<String, List<SerachConditionsRes.Entity>> getSelectedFilterItem() {
        Map map = new HashMap();
        List<SerachConditionsRes.Entity> list = new ArrayList<>();
        for (SerachConditionsRes.Entity res : mEntityList) {
            if (res == null) continue;
            if ("0".equals(res.value)) continue;
            if (res.isChecked) {
                list.add(res);
            }
        }
        if (list.size() > 0) {
            map.put(list.get(0).typeKey, list);
        }
        return map;
    }

    /**
     * Counts every checked non-null entity, including value "0", so the count can be one higher
     * than the list size that getSelectedFilterItem returns.
     */
    @SuppressWarnings("unchecked")
    public int getSelectedCount() {
        List<SerachConditionsRes.Entity> res = new ArrayList<>();
        for (SerachConditionsRes.Entity entity : mEntityList) {
            if (entity == null) continue;
            if (entity.isChecked) {
                res.add(entity);
            }
        }
        return res.size();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setData(List<SerachConditionsRes.Entity> list) {
        // A null list leaves the current items untouched. Otherwise the elements are added to the
        // adapter's own list, so later additions or removals in the caller's list do not reach the
        // adapter.
        if (list == null) return;

        mEntityList.clear();
        mEntityList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.rv_item_more, null);
        return new MoreViewHolder(view);
    }

    /**
     * Maps an entity value to the TextView currently bound to it. Views are reused, so each bind
     * moves entries instead of keeping them per position.
     */
    private Map<String, TextView> textViewMap = new HashMap<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MoreViewHolder viewHolder = (MoreViewHolder) holder;
        final SerachConditionsRes.Entity itemBean = mEntityList.get(position);
        // Each bind stamps the shared entity object, not just the view, with this adapter's type
        // and block 4.
        itemBean.givenType = mAdapterType;
        itemBean.block = 4;
        viewHolder.mItemValue.setText(itemBean.name);
        viewHolder.mItemValue.setSelected(itemBean.isChecked);
        // A recycled view may still be keyed by the value it showed before; removing it first
        // keeps each view under at most one key.
        textViewMap.values().remove(viewHolder.mItemValue);
        textViewMap.put(itemBean.value, viewHolder.mItemValue);
        Context context = viewHolder.itemView.getContext();
        // Style "1" picks the red text colour list and the "more" background. Any other style,
        // including null, uses the default pair.
        if ("1".equals(itemBean.style)) {
            ColorStateList colorStateList = context.getResources().getColorStateList(R.drawable.item_textcolor_red_shape_selected);
            viewHolder.mItemValue.setBackgroundResource(R.drawable.item_bg_shape_selected_for_more);
            viewHolder.mItemValue.setTextColor(colorStateList);
        } else {
            viewHolder.mItemValue.setBackgroundResource(R.drawable.item_bg_shape_selected);
            ColorStateList colorStateList = context.getResources().getColorStateList(R.drawable.item_textcolor_shape_selected);
            viewHolder.mItemValue.setTextColor(colorStateList);
        }

        // The listener captures this bind's position and entity and acts on them until the row is
        // bound again.
        viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                /*
                 * 多选处理
                 * 1.多选与单选标签点击流程互相独立处理
                 * 2.处理点击时不记录点击历史，通过标签选中状态互斥处理
                 */
                if (itemBean.moreSelect == 1) {
                    // A click on another item after a position-0 click unchecks position 0 and
                    // deselects its view.
                    if (mLastCheckPosition == 0 && position != 0 && mLastCheckItemView != null) {
                        mLastCheckItemView.setSelected(false);
                        mEntityList.get(0).isChecked = false;
                    }
                    mLastCheckItemView = viewHolder.mItemValue;
                    mLastCheckPosition = position;

                    if (itemBean.isChecked) {
                        itemBean.isChecked = false;
                    } else {
                        itemBean.isChecked = true;
                    }
                    viewHolder.mItemValue.setSelected(itemBean.isChecked);
                    // Runs after the toggle so that, for position 0, the view for value "0"
                    // reflects the new state.
                    mutexCheck(position);
                } else {// 单选
                    // Single select: every other checked single-select entity and its view are
                    // cleared before this one is checked. Clicking the same item again leaves it checked.
                    for (SerachConditionsRes.Entity item : mEntityList) {
                        if (item == null || item == itemBean || item.moreSelect == 1 || !item.isChecked) continue;
                        item.isChecked = false;
                        TextView preView = textViewMap.get(item.value);
                        if (preView != null) {
                            preView.setSelected(false);
                        }
                    }
                    itemBean.isChecked = true;
                    viewHolder.mItemValue.setSelected(itemBean.isChecked);
                    mPreCheckItemView = viewHolder.mItemValue;
                    mPreCheckEntity = itemBean;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 不限多选互斥
     *
     * @param position
     */
    private void mutexCheck(int position) {
        // Clicking position 0 unchecks every entity except value "0". It then marks the registered
        // view for "0" as its entity is checked and all other registered views unselected, without
        // rebinding.
        if (position == 0) {
            for (SerachConditionsRes.Entity item : mEntityList) {
                if (item == null) continue;
                if ("0".equals(item.value)) continue;
                item.isChecked = false;
            }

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
                        // This is the entity at position 0, just toggled by the click, so the "0"
                        // view shows whether that entity is now checked.
                        tv.setSelected(mEntityList.get(position).isChecked);
                    }
                }
            }
        }
    }

    /**
     * Unchecks every entity and rebinds, which resets each view's selected state from the cleared
     * flags; mLastCheckItemView and mLastCheckPosition keep their values.
     */
    public void reset() {
        for (SerachConditionsRes.Entity item : mEntityList) {
            if (item != null) {
                item.isChecked = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mEntityList.size();
    }

    /**
     * Row holder: ButterKnife binds mItemValue from tv_item, and mItemView is the whole row, which
     * receives the click listener.
     */
    public static class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        public TextView mItemValue;
        public View mItemView;

        public MoreViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
