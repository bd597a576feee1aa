/*
 * Holds one cell of the more-filters grid. ButterKnife binds tvItem from tv_item, and mItemView
 * keeps the row root that MoreAdapter puts its click listener on.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;

public class MoreViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_item)
    public TextView tvItem;

    public  View mItemView;

    public MoreViewHolder(View itemView) {
        super(itemView);
        mItemView=itemView;
        ButterKnife.bind(this, itemView);
    }
}
