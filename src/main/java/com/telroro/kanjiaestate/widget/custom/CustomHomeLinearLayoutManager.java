/*
 * Layout manager for the home list that passes orientation and reverse layout through and always
 * sets the last CustomLinearLayoutManager constructor argument to true.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;

/**
 * 首页列表的LayoutManager：可滑动的CustomLinearLayoutManager
 */
public class CustomHomeLinearLayoutManager extends CustomLinearLayoutManager {

    public CustomHomeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout, true);
    }
}
