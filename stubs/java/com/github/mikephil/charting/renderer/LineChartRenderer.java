/*
 * Draws straight segments only, with no cubic or stepped modes and no value labels. It fills from
 * the line down to the content rectangle's bottom rather than to a fill formatter's line.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart v3 LineChartRenderer: draws each data set as a polyline (with its fill drawable),
 * the highlight lines, and the circles as extras; the protected fields subclasses use are kept.
 */
public class LineChartRenderer {

    protected LineChart mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint;
    protected Paint mHighlightPaint;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    /** Number of entries shown while the x phase animates. */
    private int visibleCount(ILineDataSet set) {
        // Counts from the first entry and ignores the viewport's visible x range, which the
        // library's bounds use; at phase 0.5 with 5 entries it gives ceil(2.5) = 3.
        return (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
    }

    private float[] pixels(ILineDataSet set, int count) {
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    public void drawData(Canvas c) {
        if (mChart.getLineData() == null) return;
        RectF content = mViewPortHandler.getContentRect();
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            int count = visibleCount(set);
            if (count < 1) continue;
            float[] pts = pixels(set, count);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int i = 1; i < count; i++) line.lineTo(pts[i * 2], pts[i * 2 + 1]);
            if (set.isDrawFilledEnabled() && count > 1) {
                Path fill = new Path(line);
                fill.lineTo(pts[(count - 1) * 2], content.bottom);
                fill.lineTo(pts[0], content.bottom);
                fill.close();
                Drawable d = set.getFillDrawable();
                if (d != null) {
                    int save = c.save();
                    c.clipPath(fill);
                    d.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    d.draw(c);
                    c.restoreToCount(save);
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getColor());
                    // Fill alpha is fixed at 85 here; the library reads the set's fill alpha,
                    // whose default is 85.
                    mRenderPaint.setAlpha(85);
                    c.drawPath(fill, mRenderPaint);
                    mRenderPaint.setAlpha(255);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
            c.drawPath(line, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
        }
    }

    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (mChart.getLineData() == null || indices == null) return;
        RectF content = mViewPortHandler.getContentRect();
        for (Highlight high : indices) {
            if (high.getDataSetIndex() >= mChart.getLineData().getDataSets().size()) continue;
            ILineDataSet set = mChart.getLineData().getDataSets().get(high.getDataSetIndex());
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            float[] pts = new float[]{e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
            if (set.isVerticalHighlightIndicatorEnabled()) c.drawLine(pts[0], content.top, pts[0], content.bottom, mHighlightPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) c.drawLine(content.left, pts[1], content.right, pts[1], mHighlightPaint);
        }
    }

    /** Draws the circles of the data sets that have them. */
    public void drawExtras(Canvas c) {
        if (mChart.getLineData() == null) return;
        RectF content = mViewPortHandler.getContentRect();
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isDrawCirclesEnabled()) continue;
            int count = visibleCount(set);
            float[] pts = pixels(set, count);
            float r = dp(set.getCircleRadius());
            for (int i = 0; i < count; i++) {
                if (pts[i * 2] < content.left - 1 || pts[i * 2] > content.right + 1) continue;
                mRenderPaint.setColor(set.getCircleColor(i));
                c.drawCircle(pts[i * 2], pts[i * 2 + 1], r, mRenderPaint);
                // The hole is white and half the circle radius here; the library takes both from
                // the set's hole colour and hole radius.
                if (set.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(Color.WHITE);
                    c.drawCircle(pts[i * 2], pts[i * 2 + 1], r / 2f, mRenderPaint);
                }
            }
        }
    }

    /** Whether the entry is among those shown at the current x phase. */
    protected boolean isInBoundsX(Entry e, ILineDataSet set) {
        if (e == null) return false;
        float entryIndex = set.getEntryIndex(e);
        return entryIndex >= 0 && entryIndex < set.getEntryCount() * mAnimator.getPhaseX();
    }

    private float dp(float v) {
        return v * mChart.getResources().getDisplayMetrics().density;
    }
}
