package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart v3 MPPointF: a float point (pooling left out). */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
