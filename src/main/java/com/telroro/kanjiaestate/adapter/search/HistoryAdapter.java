/*
 * Binds search-history strings into history_item rows, writing each into tv_item; clear empties
 * the list through setNewData.
 */
package com.telroro.kanjiaestate.adapter.search;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

public class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistoryAdapter() {
        super(R.layout.history_item);
    }

    public void clear() {
        setNewData(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null or empty entry skips setText, so a reused row keeps the text it showed before.
        if (!TextUtils.isEmpty(item)) {
            helper.setText(R.id.tv_item, item);
        }
    }
}
