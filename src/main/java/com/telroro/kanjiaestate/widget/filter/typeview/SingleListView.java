/*
 * Single-choice filter ListView that keeps its own typed adapter and turns row taps into
 * onItemClick calls carrying the tapped item. adapter and onItemClick are chainable setters, and
 * setList replaces the items and sets or clears the checked row.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ListView;

import com.telroro.kanjiaestate.widget.filter.adapter.BaseFilterAdapter;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterItemClickListener;

import java.util.List;

/**
 * 单列筛选列表
 */
public class SingleListView<T> extends ListView {

    private BaseFilterAdapter<T> mAdapter;
    private OnFilterItemClickListener<T> mOnItemClickListener;

    public SingleListView(Context context) {
        this(context, null);
    }

    public SingleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setDivider(null);
        setBackgroundColor(Color.WHITE);
        // Taps are ignored until both the adapter and the listener are set, although single-choice
        // mode still checks the tapped row.
        setOnItemClickListener((parent, view, position, id) -> {
            if (mOnItemClickListener != null && mAdapter != null) {
                mOnItemClickListener.onItemClick(mAdapter.getItem(position));
            }
        });
    }

    public SingleListView<T> adapter(BaseFilterAdapter<T> adapter) {
        // Keeps the typed adapter next to setAdapter so taps can fetch items as T without casting.
        mAdapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<T> onItemClick(OnFilterItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public void setList(List<T> list, int checkedPosition) {
        // adapter must be called first. A checkedPosition outside the new list, such as -1 or the
        // item count, clears the choice.
        mAdapter.setList(list);
        if (checkedPosition >= 0 && checkedPosition < mAdapter.getCount()) {
            setItemChecked(checkedPosition, true);
        } else {
            clearChoices();
        }
    }
}
