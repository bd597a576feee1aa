package com.flyco.tablayout.listener;

/** Stand-in for FlycoTabLayout OnTabSelectListener. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
