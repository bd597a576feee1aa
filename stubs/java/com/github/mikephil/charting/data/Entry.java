package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart v3 Entry: a point with x and y values. */
public class Entry extends BaseEntry {

    private float x;

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }
}
