package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart v3 BaseEntry: the y value of a point. */
public abstract class BaseEntry {

    private float y;

    public BaseEntry(float y) {
        this.y = y;
    }

    public float getY() { return y; }
    public void setY(float y) { this.y = y; }
}
