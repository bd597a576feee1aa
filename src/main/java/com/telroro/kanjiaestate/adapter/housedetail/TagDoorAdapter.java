/*
 * Inflates one check-style text view per entry, showing String entries as text and leaving other
 * entries blank. The list is held by reference and is replaced through onlyAddAll or
 * clearAndAddAll.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

public class TagDoorAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private List<T> mDataList;

    public TagDoorAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_door_check, null);
        TextView tvItemText = view.findViewById(R.id.tv_door_check);
        final T data = mDataList.get(position);
        if (data instanceof String) {
            tvItemText.setText((String) data);
        }
        return view;
    }

    /**
     * Stores the caller's list as is and refreshes the view. After a null list, getCount returns
     * 0, and a later clearAndAddAll throws on clear.
     */
    public void onlyAddAll(List<T> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Clearing empties whatever list is held, which may be one a caller passed earlier. If dataList
     * is that same list, it ends up empty.
     */
    public void clearAndAddAll(List<T> dataList) {
        mDataList.clear();
        onlyAddAll(dataList);
    }
}
