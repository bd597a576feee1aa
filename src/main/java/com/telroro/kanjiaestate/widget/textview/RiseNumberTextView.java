/*
 * Animates the shown text from 0 to a target integer. withNumber and setDuration only store values
 * and return this for chaining, and start builds a fresh animator from them, so they must be
 * called before start.
 */
package com.telroro.kanjiaestate.widget.textview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 数字从0滚动增长到目标值的TextView
 */
public class RiseNumberTextView extends AppCompatTextView {

    private int mNumber;
    private long mDuration = 1000;
    private ValueAnimator mAnimator;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView withNumber(int number) {
        mNumber = number;
        return this;
    }

    public RiseNumberTextView setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public void start() {
        // Cancelling the previous run keeps two animators from writing the text at once.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(0, mNumber);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
        mAnimator.start();
    }
}
