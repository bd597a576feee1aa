/*
 * Animates both phases from 0 to 1, and the longer animation redraws the chart each frame.
 */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Stand-in for MPAndroidChart v3 ChartAnimator: x and y phases (0..1) animated up, redrawing the chart each frame. */
public class ChartAnimator {

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator ax = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisX);
        ax.addUpdateListener(a -> mPhaseX = (float) a.getAnimatedValue());
        ValueAnimator ay = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisY);
        ay.addUpdateListener(a -> mPhaseY = (float) a.getAnimatedValue());
        (durationMillisX > durationMillisY ? ax : ay).addUpdateListener(mListener);
        ax.start();
        ay.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
