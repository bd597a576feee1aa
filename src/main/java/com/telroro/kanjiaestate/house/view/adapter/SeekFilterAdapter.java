/*
 * Shows each filter string in the tv_content view of its row; a null or empty string skips
 * setText, so a recycled row keeps its old text.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

import java.util.List;

public class SeekFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SeekFilterAdapter(@Nullable List<String> data) {
        super(R.layout.item_house_seek_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (!TextUtils.isEmpty(item)) {
            helper.setText(R.id.tv_content, item);
        }
    }
}
