/*
 * Only range mode exists, with no single-thumb mode, steps, tick marks, indicators or minimum
 * interval, so the two thumbs can meet at one value.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for jaygoo RangeSeekBar 3.x (range mode): a track from the range's min to max with a left and a right
 * thumb; dragging the nearer thumb moves its value (the left never passes the right) and tells the listener.
 */
public class RangeSeekBar extends View {

    private static final int TRACK_COLOR = Color.parseColor("#D7D7D7");
    private static final int PROGRESS_COLOR = Color.parseColor("#48B3E2");

    private float mMin = 0, mMax = 100;
    private float mLeftValue = 0, mRightValue = 100;
    private OnRangeChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private boolean mTouchLeft;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // XML attributes reach only View; the library reads its rsb_ attributes here, so a layout
        // that sets them still gets the range 0 to 100 and the fixed colours.
        super(context, attrs);
        mThumbRadius = 12 * getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /** Sets the range; the values are kept inside it. */
    public void setRange(float min, float max) {
        if (max <= min) throw new IllegalArgumentException("setRange() max must be greater than min ! #max:" + max + " #min:" + min);
        mMin = min;
        mMax = max;
        setProgress(mLeftValue, mRightValue);
    }

    public void setProgress(float leftValue, float rightValue) {
        mLeftValue = clamp(Math.min(leftValue, rightValue));
        mRightValue = clamp(Math.max(leftValue, rightValue));
        invalidate();
        if (mListener != null) mListener.onRangeChanged(this, mLeftValue, mRightValue, false);
    }

    public float getMinProgress() {
        return mMin;
    }

    public float getMaxProgress() {
        return mMax;
    }

    private float clamp(float v) {
        return Math.max(mMin, Math.min(mMax, v));
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - mThumbRadius - trackLeft());
    }

    private float xOf(float value) {
        return trackLeft() + (value - mMin) / (mMax - mMin) * trackWidth();
    }

    private float valueOf(float x) {
        return clamp(mMin + (x - trackLeft()) / trackWidth() * (mMax - mMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (mThumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = mThumbRadius / 6;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(TRACK_COLOR);
        canvas.drawRect(trackLeft(), cy - half, trackLeft() + trackWidth(), cy + half, mPaint);
        mPaint.setColor(PROGRESS_COLOR);
        canvas.drawRect(xOf(mLeftValue), cy - half, xOf(mRightValue), cy + half, mPaint);
        for (float v : new float[]{mLeftValue, mRightValue}) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(xOf(v), cy, mThumbRadius - 1, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(PROGRESS_COLOR);
            canvas.drawCircle(xOf(v), cy, mThumbRadius - 1, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float dl = Math.abs(x - xOf(mLeftValue)), dr = Math.abs(x - xOf(mRightValue));
                // equal distance at the right end: take the left thumb so it can leave the end
                mTouchLeft = dl < dr || (dl == dr && x <= xOf(mLeftValue));
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) mListener.onStartTrackingTouch(this, mTouchLeft);
                move(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(x);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) mListener.onStopTrackingTouch(this, mTouchLeft);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float x) {
        float v = valueOf(x);
        if (mTouchLeft) mLeftValue = Math.min(v, mRightValue);
        else mRightValue = Math.max(v, mLeftValue);
        invalidate();
        if (mListener != null) mListener.onRangeChanged(this, mLeftValue, mRightValue, true);
    }
}
