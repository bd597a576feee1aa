/*
 * Turns each string in the list into a TextView label, inflated from a tag layout, for a
 * TagFlowLayout to place.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TagHouseCardAdapter extends TagAdapter<String> {
    private Context mContext;
    private TagFlowLayout mFtTags;

    public TagHouseCardAdapter(List<String> datas, Context context, TagFlowLayout flowLayout) {
        super(datas);
        mContext = context;
        mFtTags = flowLayout;
    }
    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // Inflates against the flow layout stored in the constructor, not the parent argument.
        // attachToRoot is false, so the label takes its layout params from that layout but is
        // returned for the library to add.
        TextView tvLabel = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_user_scan_tag,
                mFtTags, false);
        tvLabel.setText(tag);
        return tvLabel;
    }
}
