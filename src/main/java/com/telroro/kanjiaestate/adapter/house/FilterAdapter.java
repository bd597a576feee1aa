/*
 * BaseQuickAdapter for the floating filter layer of the house list: each FilterItem row in
 * item_house_list_filter shows only the item's name in text_content.
 */
package com.telroro.kanjiaestate.adapter.house;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.FilterItem;

/**
 * 楼盘列表  浮层内容 Adapter
 */

public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    public FilterAdapter() {
        super(R.layout.item_house_list_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterItem item) {
        helper.setText(R.id.text_content, item.name);
    }

}
