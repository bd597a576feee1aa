/*
 * Supplies a FlowLayout with one tag view per string in the list given to the constructor. Each
 * view is inflated from item_feed_back_tag, with the string shown in its tv_tag text view.
 */
package com.telroro.kanjiaestate.center.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FeedBackTagAdapter extends TagAdapter<String> {

    private final Context mContext;
    private final List<String> dataList;

    public FeedBackTagAdapter(Context context, List<String> dataList) {
        super(dataList);
        this.mContext = context;
        this.dataList = dataList;
    }

    /**
     * A new view is inflated on every call. Its text is read from dataList at position, the same
     * list handed to super in the constructor.
     */
    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feed_back_tag, parent, false);
        TextView tag = view.findViewById(R.id.tv_tag);
        String tagText = dataList.get(position);
        tag.setText(tagText);
        return view;
    }
}
