package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.x RefreshFooter. */
public interface RefreshFooter extends RefreshInternal {
    boolean setNoMoreData(boolean noMoreData);
}
