/*
 * Each onDraw recomputes the x range from the data plus the x axis space and clamps the window's
 * left edge. It then sizes the content offsets from the measured label widths, primes both
 * transformers, and only after that draws the axes, the clipped data, the legend and the marker.
 * Touch handling changes mLowestVisibleX or mIndicesToHighlight and invalidates, so the new layout
 * appears on the next draw.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart v3 LineChart: a View keeping LineData, drawing axes, grid, legend and each data set
 * (through its LineChartRenderer) scaled to the view; a window of at most setVisibleXRangeMaximum x units is dragged
 * sideways, a tap (or a drag when nothing scrolls) highlights the nearest x and tells the selection listener.
 */
public class LineChart extends View {

    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidate());
    private LineChartRenderer mRenderer;
    private Highlight[] mIndicesToHighlight;
    private OnChartValueSelectedListener mSelectionListener;
    private OnChartGestureListener mGestureListener;
    private IMarker mMarker;
    private boolean mTouchEnabled = true, mDragEnabled = true, mHighlightPerDrag = true;
    private boolean mScaleXEnabled = true, mScaleYEnabled = true, mPinchZoom;
    private boolean mDrawGridBackground, mDrawBorders;
    private int mBorderColor = Color.BLACK;
    private float mBorderWidth = 1f;
    private float mVisibleXRangeMax = Float.MAX_VALUE;
    private float mLowestVisibleX = -Float.MAX_VALUE;
    private float mXChartMin, mXChartMax;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownX, mLastX;
    private ChartTouchListener.ChartGesture mGesture = ChartTouchListener.ChartGesture.NONE;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxis.setLabelCount(6);
    }

    public void setData(LineData data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public LineData getLineData() { return mData; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public Highlight[] getHighlighted() { return mIndicesToHighlight; }
    public void setRenderer(LineChartRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setBorderColor(int color) { mBorderColor = color; }
    public void setBorderWidth(float width) { mBorderWidth = width; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    /**
     * The value is stored and applied on each draw, so it may come before setData, whereas the
     * library needs chart data to be set first.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMax = maxXRange;
        invalidate();
    }

    /** Puts x at the left edge of the visible window (clamped to the data). */
    public void moveViewToX(float xValue) {
        mLowestVisibleX = xValue;
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private float visibleRange() {
        return Math.min(mXChartMax - mXChartMin, mVisibleXRangeMax);
    }

    /** Label values from min to max: evenly spaced when forced, else at a rounded interval (x at least 1 apart). */
    private List<Float> axisValues(AxisBase axis, float min, float max, boolean isX) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        float range = max - min;
        if (range <= 0) {
            values.add(min);
            return values;
        }
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) values.add(min + range / (count - 1) * i);
            return values;
        }
        double raw = range / count;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double interval = Math.ceil(raw / mag) * mag;
        if (interval / mag > 5) interval = 10 * mag;
        if (isX) interval = Math.max(1, Math.ceil(interval));
        for (double v = Math.ceil(min / interval) * interval; v <= max + 1e-6 && values.size() < 50; v += interval) {
            values.add((float) v);
        }
        return values;
    }

    private float[] yRange(YAxis axis) {
        float lo = mData.getYMin(axis.getAxisDependency()), hi = mData.getYMax(axis.getAxisDependency());
        float span = Math.abs(hi - lo);
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : lo - span * 0.1f;
        float max = hi + span * 0.1f;
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setTextSize(dp(12));
        if (mData == null) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float[] left = yRange(mAxisLeft), right = yRange(mAxisRight);
        mXChartMin = mData.getXMin();
        mXChartMax = mData.getXMax();
        float xSpan = mXChartMax - mXChartMin;
        mXChartMax += xSpan * mXAxis.getSpaceMax();
        if (mXChartMax <= mXChartMin) {
            mXChartMin -= 0.5f;
            mXChartMax += 0.5f;
        }
        float range = visibleRange();
        mLowestVisibleX = Math.max(mXChartMin, Math.min(mLowestVisibleX, mXChartMax - range));

        // offsets: y labels beside the content, x labels and legend below it
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float pad = dp(8), textH = mPaint.getFontSpacing();
        float offLeft = pad, offRight = pad, offBottom = pad, offTop = pad + textH / 2;
        List<Float> leftVals = axisValues(mAxisLeft, left[0], left[1], false);
        List<Float> rightVals = axisValues(mAxisRight, right[0], right[1], false);
        if (mAxisLeft.isEnabled()) for (float v : leftVals) offLeft = Math.max(offLeft, mPaint.measureText(mAxisLeft.getFormattedLabel(v)) + pad * 1.5f);
        if (mAxisRight.isEnabled()) for (float v : rightVals) offRight = Math.max(offRight, mPaint.measureText(mAxisRight.getFormattedLabel(v)) + pad * 1.5f);
        if (mXAxis.isEnabled()) offBottom += textH;
        if (mLegend.isEnabled()) offBottom += dp(mLegend.getTextSize()) * 2;
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), offLeft, offTop, offRight, offBottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mLowestVisibleX, range, left[1] - left[0], left[0]);
        mRightAxisTransformer.prepareMatrixValuePx(mLowestVisibleX, range, right[1] - right[0], right[0]);
        RectF c = mViewPortHandler.getContentRect();

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, leftVals, mLeftAxisTransformer, c.left, true);
        drawYAxis(canvas, mAxisRight, rightVals, mRightAxisTransformer, c.right, false);
        drawXAxis(canvas, c);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mBorderColor);
            mPaint.setStrokeWidth(dp(mBorderWidth));
            canvas.drawRect(c, mPaint);
        }

        int save = canvas.save();
        canvas.clipRect(c);
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);
        mRenderer.drawExtras(canvas);
        // The library's chart also draws the description text in the bottom right corner, but this
        // stub never draws mDescription.
        drawLegend(canvas);
        drawMarker(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> values, Transformer t, float lineX, boolean isLeft) {
        if (!axis.isEnabled()) return;
        RectF c = mViewPortHandler.getContentRect();
        float[] pt = new float[2];
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTypeface(axis.getTypeface());
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : values) {
            pt[0] = mLowestVisibleX;
            pt[1] = v;
            t.pointValuesToPixel(pt);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
                canvas.drawLine(c.left, pt[1], c.right, pt[1], mPaint);
            }
            mPaint.setColor(axis.getTextColor());
            canvas.drawText(axis.getFormattedLabel(v), isLeft ? lineX - dp(5) : lineX + dp(5), pt[1] + mPaint.getTextSize() / 3, mPaint);
        }
        if (axis.isDrawZeroLineEnabled()) {
            pt[1] = 0;
            t.pointValuesToPixel(pt);
            mPaint.setColor(axis.getZeroLineColor());
            mPaint.setStrokeWidth(dp(axis.getZeroLineWidth()));
            canvas.drawLine(c.left, pt[1], c.right, pt[1], mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            canvas.drawLine(lineX, c.top, lineX, c.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF c) {
        if (!mXAxis.isEnabled()) return;
        // Only TOP is told apart here: BOTTOM, BOTH_SIDED and the inside positions all put labels
        // below the content, whereas the library places them on both sides or inside the content
        // for those positions.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float lineY = top ? c.top : c.bottom;
        float[] pt = new float[2];
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTypeface(mXAxis.getTypeface());
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        float hi = mLowestVisibleX + visibleRange();
        for (float v : axisValues(mXAxis, mLowestVisibleX, hi, true)) {
            pt[0] = v;
            mLeftAxisTransformer.pointValuesToPixel(pt);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                mPaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
                canvas.drawLine(pt[0], c.top, pt[0], c.bottom, mPaint);
            }
            mPaint.setColor(mXAxis.getTextColor());
            canvas.drawText(mXAxis.getFormattedLabel(v), pt[0], top ? lineY - dp(4) : lineY + mPaint.getFontSpacing(), mPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            canvas.drawLine(c.left, lineY, c.right, lineY, mPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        // The stub always lays labels in one row at the bottom and ignores vertical alignment,
        // orientation and draw-inside, which the library honours. EMPTY and DEFAULT both fall
        // through to a filled square, while the library leaves an empty gap for EMPTY.
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTypeface(mLegend.getTypeface());
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        mPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(8), gap = dp(6), width = 0;
        for (ILineDataSet set : mData.getDataSets()) width += form + gap + mPaint.measureText(String.valueOf(set.getLabel())) + gap * 2;
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER ? (getWidth() - width) / 2
                : mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - width : dp(5);
        float y = getHeight() - mPaint.getTextSize() / 2;
        for (ILineDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + form / 2, y - form / 2, form / 2, mPaint);
            else if (mLegend.getForm() == Legend.LegendForm.LINE) canvas.drawRect(x, y - form / 2 - dp(1), x + form, y - form / 2 + dp(1), mPaint);
            else canvas.drawRect(x, y - form, x + form, y, mPaint);
            x += form + gap;
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(String.valueOf(set.getLabel()), x, y, mPaint);
            x += mPaint.measureText(String.valueOf(set.getLabel())) + gap * 2;
        }
    }

    private void drawMarker(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null || mIndicesToHighlight.length == 0) return;
        Highlight h = mIndicesToHighlight[0];
        if (h.getDataSetIndex() >= mData.getDataSets().size()) return;
        ILineDataSet set = mData.getDataSets().get(h.getDataSetIndex());
        Entry e = set.getEntryForXValue(h.getX(), h.getY());
        if (e == null) return;
        float[] pt = new float[]{e.getX(), e.getY() * mAnimator.getPhaseY()};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
        mMarker.refreshContent(e, h);
        mMarker.draw(canvas, pt[0], pt[1]);
    }

    /** Highlights the entry nearest in x to the touched pixel and tells the selection listener. */
    private void highlightAt(float px) {
        // The library picks the entry nearest the touch by pixel distance in both x and y. This
        // stub compares x distance alone, converting the pixel through the left-axis transformer
        // for every data set.
        float x = mLeftAxisTransformer.pixelToValueX(px);
        Entry best = null;
        int bestSet = -1;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            Entry e = sets.get(i).getEntryCount() > 0 ? sets.get(i).getEntryForXValue(x, Float.NaN) : null;
            if (e != null && (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x))) {
                best = e;
                bestSet = i;
            }
        }
        if (best == null) {
            mIndicesToHighlight = null;
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            Highlight h = new Highlight(best.getX(), best.getY(), bestSet);
            mIndicesToHighlight = new Highlight[]{h};
            if (mSelectionListener != null) mSelectionListener.onValueSelected(best, h);
        }
        invalidate();
    }

    /**
     * Only one-finger drags and taps are handled here: the scale and pinch-zoom flags are stored
     * but never read, so this stub cannot zoom, unlike the library's chart.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mGesture = ChartTouchListener.ChartGesture.NONE;
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mGesture);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mGesture == ChartTouchListener.ChartGesture.NONE
                        && Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mGesture = ChartTouchListener.ChartGesture.DRAG;
                }
                if (mGesture == ChartTouchListener.ChartGesture.DRAG) {
                    float dx = event.getX() - mLastX;
                    float width = mViewPortHandler.getContentRect().width();
                    if (mDragEnabled && visibleRange() < mXChartMax - mXChartMin && width > 0) {
                        mLowestVisibleX -= dx / width * visibleRange();
                        if (mGestureListener != null) mGestureListener.onChartTranslate(event, dx, 0);
                        invalidate();
                    } else if (mHighlightPerDrag) {
                        highlightAt(event.getX());
                    }
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mGesture == ChartTouchListener.ChartGesture.NONE && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    highlightAt(event.getX());
                    if (mGestureListener != null) mGestureListener.onChartSingleTapped(event);
                    performClick();
                }
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mGesture);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
