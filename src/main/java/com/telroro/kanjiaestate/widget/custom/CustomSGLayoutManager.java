/*
 * A GridLayoutManager that scales every horizontal scroll distance by speedRatio before the grid
 * applies it. speedRatio starts at 0, so setSpeedRatio must be called before horizontal scrolls
 * move anything.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class CustomSGLayoutManager extends GridLayoutManager {

    private double speedRatio;

    public CustomSGLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public CustomSGLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int destResult = (int) (speedRatio * dx);
        int result = super.scrollHorizontallyBy((int) (speedRatio * dx), recycler, state);
        // If the grid used the whole scaled distance, the original dx is reported as used. For
        // example, dx 100 at ratio 0.5 scrolls 50 but returns 100. Otherwise the grid's actual
        // amount, such as a shorter distance at an edge, is returned.
        return result == destResult ? dx : result;
    }

    public void setSpeedRatio(double speedRatio) {
        this.speedRatio = speedRatio;
    }
}
