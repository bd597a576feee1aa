/*
 * Builds one text row per item for an AdapterView, showing the item only when it is a String. Rows
 * of other types keep the layout's default text. onlyAddAll swaps in a new list and refreshes. The
 * public textView field points at the row built by the most recent getView call.
 */
package com.telroro.kanjiaestate.adapter.tripcomment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

public class IdentityTagAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private List<T> mDataList;
    public TextView textView;

    public IdentityTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list can arrive through onlyAddAll(null) and then counts as empty.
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
        // convertView is ignored, so each call inflates a fresh row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_identity,null);
        textView = view.findViewById(R.id.tv_identity_house);
        T itemData = mDataList.get(position);
        if (itemData instanceof String){
            textView.setText((String) itemData);
        }
        return view;
    }

    //替换数据
    public void onlyAddAll(List<T> list) {
        // The given list is kept by reference, so later changes to it by the caller show up after
        // the next refresh.
        mDataList = list;
        notifyDataSetChanged();
    }
}
