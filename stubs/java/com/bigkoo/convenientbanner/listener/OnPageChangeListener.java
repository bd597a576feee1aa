package com.bigkoo.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;

/** Stand-in for ConvenientBanner 2.x OnPageChangeListener. */
public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
