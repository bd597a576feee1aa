package com.github.mikephil.charting.listener;

/** Stand-in for MPAndroidChart v3 ChartTouchListener: only the gesture kinds (the touch handling is in LineChart). */
public abstract class ChartTouchListener {
    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
