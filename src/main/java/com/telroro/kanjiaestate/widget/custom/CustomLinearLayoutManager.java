/*
 * A LinearLayoutManager whose horizontal scrolling is switched on or off once, at construction;
 * vertical scrolling is left to the base class.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout, boolean scrollEnabled) {
        super(context, orientation, reverseLayout);
        this.isScrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Scrolling needs both the flag and the base class's own answer, which is true only for
        // horizontal orientation.
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
