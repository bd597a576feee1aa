/*
 * Footer for house lists that reuses VideoFooterView unchanged through a context-only constructor.
 */
package com.telroro.kanjiaestate.widget.loadmoreview;

import android.content.Context;

import com.telroro.kanjiaestate.widget.custom.VideoFooterView;

/**
 * 房源列表上拉加载的底部视图，与视频列表相同
 */
public class HouseFooterView extends VideoFooterView {

    public HouseFooterView(Context context) {
        super(context);
    }
}
