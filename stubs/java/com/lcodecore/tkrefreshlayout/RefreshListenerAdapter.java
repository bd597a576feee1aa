package com.lcodecore.tkrefreshlayout;

/** Stand-in for TwinklingRefreshLayout RefreshListenerAdapter: override what you need. */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }
}
