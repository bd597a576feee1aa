/*
 * Backs a list of dissatisfaction tags: each String item becomes an rv_item_text2 row with its
 * text in tv_text1. onlyAddAll and clearAndAddAll replace the whole list and notify the widget.
 */
package com.telroro.kanjiaestate.adapter.seekresult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 不满意标签
 */

public class NoSatisfyTagAdapter<T> extends BaseAdapter {

    private final Context mContext;

    private List<T> mDataList;

    public NoSatisfyTagAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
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
        // Inflating with a null parent means the layout_ attributes on the row's root are not
        // applied, and a new row view is built on every call.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.rv_item_text2, null);

        TextView textView = convertView.findViewById(R.id.tv_text1);
        T tagBean = mDataList.get(position);
        // Non-String items get a row whose text is left as inflated.
        if (tagBean instanceof String) {
            textView.setText((String) tagBean);
        }
        return convertView;
    }

    public void onlyAddAll(List<T> dataList) {

        // The caller's list is kept itself; null makes getCount return zero.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> dataList) {

        mDataList.clear();
        onlyAddAll(dataList);
    }

}
