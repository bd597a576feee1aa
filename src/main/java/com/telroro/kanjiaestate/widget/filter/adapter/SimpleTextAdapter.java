/*
 * Shows one text line per item using the item_filter layout, whose root view is itself the row's
 * FilterCheckedTextView. Subclasses provide each item's text through provideText, and rows are
 * recycled through a holder kept in the view tag.
 */
package com.telroro.kanjiaestate.widget.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.filter.view.FilterCheckedTextView;

import java.util.List;

/**
 * @Description: 简单的文本菜单适配器辅助类
 */
public abstract class SimpleTextAdapter<T> extends BaseFilterAdapter<T> {

    private final LayoutInflater mInflater;

    public SimpleTextAdapter(Context context, List<T> list) {
        super(context, list);
        mInflater = LayoutInflater.from(context);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        FilterItemHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_filter, parent, false);
            holder = new FilterItemHolder();
            // The cast requires the layout's root to be a FilterCheckedTextView; any other root
            // throws ClassCastException here.
            holder.checkedTextView = (FilterCheckedTextView) convertView;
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
     * Hook that runs once when a row is inflated, after the padding is set, so it can override
     * that padding.
     */
    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }

    public abstract String provideText(T t);

    public static class FilterItemHolder {
        FilterCheckedTextView checkedTextView;
    }
}
