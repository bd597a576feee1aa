package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart v3 Transformer: maps values of the visible x window and an axis' y range to pixels. */
public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX <= 0 ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY <= 0 ? 1f : deltaY;
    }

    /** Transforms (x, y) value pairs in place into pixels. */
    public void pointValuesToPixel(float[] pts) {
        android.graphics.RectF r = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = r.left + (pts[i] - mXMin) / mXRange * r.width();
            pts[i + 1] = r.bottom - (pts[i + 1] - mYMin) / mYRange * r.height();
        }
    }

    /** Pixel x back to an x value. */
    public float pixelToValueX(float px) {
        android.graphics.RectF r = mViewPortHandler.getContentRect();
        return mXMin + (px - r.left) / (r.width() <= 0 ? 1f : r.width()) * mXRange;
    }
}
