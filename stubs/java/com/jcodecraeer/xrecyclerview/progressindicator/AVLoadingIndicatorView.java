package com.jcodecraeer.xrecyclerview.progressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for XRecyclerView AVLoadingIndicatorView: three pulsing dots in the indicator colour (the indicator id picks no other style). */
public class AVLoadingIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mIndicatorId;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void setIndicatorColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorId(int indicatorId) {
        mIndicatorId = indicatorId;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = mPaint.getColor();
        long step = SystemClock.uptimeMillis() / 150 % 3;
        float r = Math.min(getWidth() / 8f, getHeight() / 2f);
        for (int i = 0; i < 3; i++) {
            mPaint.setAlpha(i == step ? 255 : 110);
            canvas.drawCircle(getWidth() * (i + 1) / 4f, getHeight() / 2f, r, mPaint);
        }
        mPaint.setColor(color);
        // This stub animates by redrawing itself every 150 ms while it is shown and lighting one
        // dot per frame in turn, whereas the library runs animators for its many indicator styles.
        if (isShown()) postInvalidateDelayed(150);
    }
}
