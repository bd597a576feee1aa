package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** Stand-in for SmartRefreshLayout 1.x OnMultiPurposeListener: refresh, load and header events. */
public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener, OnStateChangedListener {
    void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight);
}
