/*
 * Holds no touch matrix, and setChartDimens takes the offsets itself, where the library's takes
 * only width and height.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Stand-in for MPAndroidChart v3 ViewPortHandler: the chart size and the content rectangle the data is drawn in. */
public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth, mChartHeight;

    public void setChartDimens(float width, float height, float offLeft, float offTop, float offRight, float offBottom) {
        mChartWidth = width;
        mChartHeight = height;
        mContentRect.set(offLeft, offTop, width - offRight, height - offBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }
    public float getChartWidth() { return mChartWidth; }
    public float getChartHeight() { return mChartHeight; }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        x = (float) ((int) (x * 100.f)) / 100.f;
        return mContentRect.right >= x - 1;
    }

    public boolean isInBoundsY(float y) {
        y = (float) ((int) (y * 100.f)) / 100.f;
        return mContentRect.top <= y && mContentRect.bottom >= y;
    }
}
