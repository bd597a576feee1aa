/*
 * Pull-to-refresh header for house lists, reusing CustomHomeHeaderView unchanged through a
 * context-only constructor.
 */
package com.telroro.kanjiaestate.widget.loadmoreview;

import android.content.Context;

import com.telroro.kanjiaestate.widget.custom.CustomHomeHeaderView;

/**
 * 房源列表下拉刷新头，与首页刷新头相同
 */
public class HouseHeaderView extends CustomHomeHeaderView {

    public HouseHeaderView(Context context) {
        super(context);
    }
}
