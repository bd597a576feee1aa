/*
 * Draws a row of page dots for a ViewPager and slides the highlighted dot between them as the user
 * swipes. Nothing shows until setViewPager registers this view as a page listener. From then on,
 * onPageScrolled stores the page and fractional offset that onDraw uses to place the highlighted
 * dot. The dot count is read from the pager's adapter on each measure and draw, and nothing is
 * drawn for zero or one page.
 */
package com.telroro.kanjiaestate.widget.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager页码指示器：一排圆点，当前页的圆点随滑动移动
 */
public class AmayaSpringIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private ViewPager mViewPager;
    private int mPosition;
    private float mOffset;

    public AmayaSpringIndicator(Context context) {
        this(context, null);
    }

    public AmayaSpringIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mGap = 10 * density;
        mNormalPaint.setColor(0xFFD8D8D8);
        mSelectedPaint.setColor(0xFF3E7BFA);
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager so it no longer moves the dots.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mPosition = viewPager.getCurrentItem();
        invalidate();
    }

    private int getCount() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count <= 1) {
            return;
        }
        float total = (count - 1) * mGap;
        // Centers the row: with 4 dots 30 px apart the row spans 90 px, so in a 300 px wide view
        // the first dot is at x 105.
        float startX = (getWidth() - total) / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * mGap, cy, mRadius, mNormalPaint);
        }
        // Page plus offset interpolates between slots; at page 1 with offset 0.5 the dot sits
        // halfway between the second and third dots.
        canvas.drawCircle(startX + (mPosition + mOffset) * mGap, cy, mRadius, mSelectedPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (getCount() * mGap + 2 * mRadius);
        int h = (int) (4 * mRadius);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
