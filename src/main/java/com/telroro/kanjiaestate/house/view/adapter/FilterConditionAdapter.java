/*
 * Shows each filter condition's name as the label of one row in item_filter_record_new. Apart from
 * the data list that BaseQuickAdapter holds, the adapter keeps no state.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

/**
 * 筛选条件列表适配器
 */
public class FilterConditionAdapter extends BaseQuickAdapter<HouseFilterCondition.FilterCondition, BaseViewHolder> {

    public FilterConditionAdapter() {
        super(R.layout.item_filter_record_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseFilterCondition.FilterCondition item) {

        helper.setText(R.id.btn_filter_type, item.name);
    }
}
