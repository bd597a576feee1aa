/*
 * Supplies a FlowTagLayout with one inflated text view per list item. Each String item is shown
 * followed by a full-width comma, except the last. Data enters only through onlyAddAll, which
 * swaps in the given list and refreshes.
 */
package com.telroro.kanjiaestate.adapter.mycomment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

public class TagMyTripCommentAdapter<T> extends BaseAdapter {

    //数据集合
    private List<T> mDataList;

    private final Context mContext;

    public TagMyTripCommentAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list, e.g. one passed to onlyAddAll, counts as zero items.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new view is inflated on every call; convertView is not used.
        View v = LayoutInflater.from(mContext).inflate(R.layout.rv_item_txt_blue, parent, false);

        TextView text = v.findViewById(R.id.tv_txt);
        final T item = mDataList.get(position);

        // For example, ["A","B","C"] shows "A，", "B，" and "C". Items that are not Strings leave
        // the text as inflated.
        if (position == mDataList.size() - 1) {
            if (item instanceof String) {
                String value = (String) item;
                text.setText(value);
            }
        } else {
            if (item instanceof String) {
                String value = (String) item;
                text.setText(value + "，");
            }
        }

        return v;
    }

    /**
     * replace mDataList with the given list and refresh
     */
    public void onlyAddAll(List<T> data) {
        // The caller's list object becomes the adapter's data, so later changes to that list show
        // on the next refresh.
        mDataList = data;
        notifyDataSetChanged();
    }
}
