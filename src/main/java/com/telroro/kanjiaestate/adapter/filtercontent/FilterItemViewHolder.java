/*
 * Holds a filter row's root view, which takes clicks, and its text_item_text TextView, looked up
 * once when the holder is made.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

public class FilterItemViewHolder extends RecyclerView.ViewHolder {

    public TextView mItemValue;
    public View mItemView;

    public FilterItemViewHolder(View itemView) {
        super(itemView);
        mItemView = itemView;
        mItemValue = mItemView.findViewById(R.id.text_item_text);
    }
}
