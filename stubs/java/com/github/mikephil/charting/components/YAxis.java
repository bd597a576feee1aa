/*
 * A y axis fixed to one side, adding the zero line settings.
 */
package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart v3 YAxis: left or right side, and the zero line. */
public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    protected boolean mDrawZeroLine;
    protected int mZeroLineColor = android.graphics.Color.GRAY;
    protected float mZeroLineWidth = 1f;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }
    public void setZeroLineColor(int color) { mZeroLineColor = color; }
    public int getZeroLineColor() { return mZeroLineColor; }
    public void setZeroLineWidth(float width) { mZeroLineWidth = width; }
    public float getZeroLineWidth() { return mZeroLineWidth; }
}
