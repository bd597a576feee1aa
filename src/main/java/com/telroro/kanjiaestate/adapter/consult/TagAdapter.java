/*
 * Turns a list of tags into a text view per item for an AdapterView. onlyAddAll swaps in the list
 * and refreshes the view. getView inflates the given layout and fills the view with id
 * tv_txt_blue, but only for String items; any other type keeps the layout's own text.
 */
package com.telroro.kanjiaestate.adapter.consult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.List;

public class TagAdapter<T> extends BaseAdapter {
    private final Context mContext;
    /**
     * Holds the caller's list itself, so later changes to that list show after the next refresh.
     * It stays null until onlyAddAll runs.
     */
    private List<T> mDataList;
    private TextView textView;
    private int mLayoutResourceId;

    public TagAdapter(Context context,int resource) {
        mContext = context;
        mLayoutResourceId = resource;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView and getItem are never reached before data
        // arrives.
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
        // Inflates a fresh view on every call instead of reusing convertView. The null root means
        // the layout's own root layout params are not applied.
        convertView = LayoutInflater.from(mContext).inflate(mLayoutResourceId, null);
        textView = convertView.findViewById(R.id.tv_txt_blue);
        T itemData =  mDataList.get(position);
        //设置标签数据
        if (itemData instanceof String) {
            String value = (String) itemData;
            textView.setText(value);
        }
        return convertView;
    }

    /**
     * @param dataList 集合数据
     **/
    public void onlyAddAll(List<T> dataList) {
        // Replaces the list rather than adding to it; passing null empties the view.
        mDataList = dataList;
        notifyDataSetChanged();
    }
}
