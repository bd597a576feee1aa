/*
 * Turns a list of counselor tags into a text view per item for an AdapterView. onlyAddAll installs
 * the list and triggers a refresh. Each getView call inflates the given layout and writes String
 * items into tv_txt_blue; items of any other type keep the layout's default text.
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

public class TagCounselorAdapter<T> extends BaseAdapter {
    private final Context mContext;
    /**
     * Holds the list reference passed to onlyAddAll, not a copy; it is null until then.
     */
    private List<T> mDataList;
    private TextView textView;
    private int mLayoutResourceId;

    public TagCounselorAdapter(Context context,int resource) {
        mContext = context;
        mLayoutResourceId = resource;
    }

    @Override
    public int getCount() {
        // A null list counts as zero items, which keeps the framework from calling getView or
        // getItem beforehand.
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
        // convertView is ignored and a new view is inflated on each call, without a parent, so
        // root layout params are not applied.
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
        // Overwrites any earlier list; passing null leaves the view empty.
        mDataList = dataList;
        notifyDataSetChanged();
    }
}
