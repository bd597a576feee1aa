/*
 * Base for list adapters that show one text line per item using the item_filter_left layout.
 * Subclasses supply the text through provideText and may style the text view once in
 * initCheckedTextView. getView reuses recycled rows through a holder stored in the view tag.
 */
package com.telroro.kanjiaestate.widget.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;

import java.util.List;

/**
 * @Description: 简单的文本菜单适配器辅助类
 */
public abstract class LeftSimpleTextAdapter<T> extends BaseFilterAdapter<T> {

    private final LayoutInflater mInflater;

    public LeftSimpleTextAdapter(Context context, List<T> data) {
        super(context, data);
        mInflater = LayoutInflater.from(context);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        FilterItemHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_filter_left, parent, false);
            holder = new FilterItemHolder();
            holder.checkedTextView = convertView.findViewById(R.id.tv_item_filter);
            // The 15dp vertical padding is applied only when a row is created; reused rows keep
            // it.
            holder.checkedTextView.setPadding(0, SizeUtils.dp2px(15),0,SizeUtils.dp2px(15));
            initCheckedTextView(holder.checkedTextView);
            convertView.setTag(holder);
        } else {
            holder = (FilterItemHolder) convertView.getTag();
        }
        T t = mList.get(position);
        holder.checkedTextView.setText(provideText(t));
        return convertView;
    }

    /**
     * Called once per newly inflated row, not on reuse, so per-item styling belongs in getView or
     * provideText.
     */
    protected void initCheckedTextView(TextView checkedTextView) {
    }

    public abstract String provideText(T t);

    public static class FilterItemHolder {
        TextView checkedTextView;
    }
}
