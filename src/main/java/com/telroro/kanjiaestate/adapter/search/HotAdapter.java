/*
 * Binds hot-search strings into rv_item_hot_seek rows, placing each in tv_item_hot_seek.
 */
package com.telroro.kanjiaestate.adapter.search;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

public class HotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotAdapter() {
        super(R.layout.rv_item_hot_seek);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Null or empty strings are not written, leaving a reused row's earlier text in place.
        if (!TextUtils.isEmpty(item)) {
            helper.setText(R.id.tv_item_hot_seek, item);
        }
    }
}
