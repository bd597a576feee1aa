/*
 * Supplies the footer layout and the ids of its loading, failed and ended views to the adapter
 * library's LoadMoreView, which shows whichever one matches the current load state.
 */
package com.telroro.kanjiaestate.house.view.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.telroro.kanjiaestate.R;

/**
 * 列表底部加载更多：加载中、加载失败（点击重试）、没有更多
 */
public class SeekHouseLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_seek_house_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
