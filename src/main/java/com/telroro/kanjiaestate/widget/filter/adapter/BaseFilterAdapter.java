/*
 * Base list adapter for filter lists that keeps its items in mList and answers count, item and id
 * from that list, leaving getView to subclasses.
 */
package com.telroro.kanjiaestate.widget.filter.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选菜单列表适配器基类
 */
public abstract class BaseFilterAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> mList;

    public BaseFilterAdapter(Context context, List<T> list) {
        this.context = context;
        setList(list);
    }

    public void setList(List<T> list) {
        // A null list becomes an empty one, so getCount never fails. A non-null list is kept as
        // given, so later changes to it show after notifyDataSetChanged.
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself.
        return position;
    }
}
