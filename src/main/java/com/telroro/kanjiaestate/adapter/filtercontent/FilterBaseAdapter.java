/*
 * Base for filter list adapters: it holds the item click listener that subclasses report to and
 * declares fillItemValue for per-row styling. By default it creates a null holder and reports 0
 * items, so a subclass overrides these to show rows.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.listener.OnItemClickListener;

public abstract class FilterBaseAdapter extends RecyclerView.Adapter {

    public OnItemClickListener mItemClickListener;

    public abstract void fillItemValue(RecyclerView.ViewHolder holder, int position);

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
