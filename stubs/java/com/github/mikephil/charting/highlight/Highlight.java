package com.github.mikephil.charting.highlight;

/** Stand-in for MPAndroidChart v3 Highlight: the selected x/y value and its data set. */
public class Highlight {

    private final float mX, mY;
    private final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public int getDataSetIndex() { return mDataSetIndex; }
}
