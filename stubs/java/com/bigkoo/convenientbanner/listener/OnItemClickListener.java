package com.bigkoo.convenientbanner.listener;

/** Stand-in for ConvenientBanner 2.x OnItemClickListener: a tap on a page. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
