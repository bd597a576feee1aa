/*
 * Configures an MPAndroidChart LineChart with a fixed look and collects line data sets before
 * showing them. The constructor loads a font and styles the chart and its three axes. setAxis
 * installs label formatters and counts, and each addLine call queues one styled set in mSets.
 * showLine then hands all queued sets to the chart together. showLine reads the first queued set,
 * so addLine must run at least once before it.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.HashMap;

public class DataLineChartBuilder {
    private Context mContext;
    private LineChart mLineChart;
    private Typeface mTf;

    private HashMap<Float, String> mXAxisData;
    private HashMap<Float, String> mYAxisLeftData;
    private HashMap<Float, String> mYAxisRightData;
    private int mXLabelCount;
    private int mYLLabelCount;
    private int mYRLabelCount;
    private ArrayList<ILineDataSet> mSets;

    private XAxis mXAxis;
    private YAxis mYLAxis;
    private YAxis mYRAxis;

    public DataLineChartBuilder(Context context, LineChart lineChart) {
        this.mContext = context;
        this.mLineChart = lineChart;
        // The font is loaded before initVariables because the axes styled there use mTf, and the
        // file must exist in the app's assets.
        this.mTf = Typeface.createFromAsset(mContext.getAssets(),
                "OpenSans-Regular.ttf");
        initVariables();
    }

    /**
     * 初始化一些变量
     */
    private void initVariables() {
        mSets = new ArrayList<>();
        Legend mLegend = mLineChart.getLegend();
        mLegend.setEnabled(false);
        mLineChart.setTouchEnabled(true);
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(true);
        // Zoom is off on both axes while dragging stays on, so the chart is moved only by panning
        // across the window that showLine sets.
        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setPinchZoom(false);
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);
        mXAxis = mLineChart.getXAxis();
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setTypeface(mTf);
        mXAxis.setDrawGridLines(false);
        mXAxis.setDrawAxisLine(true);
        mXAxis.setAxisLineColor(Color.parseColor("#D8D8D8"));
        mXAxis.setAxisLineWidth(1f);
        mXAxis.setTextColor(Color.parseColor("#77808A"));
        mXAxis.setSpaceMax(0.02f);

        mYLAxis = mLineChart.getAxisLeft();
        mYLAxis.setTypeface(mTf);
        mYLAxis.setDrawGridLines(true);
        mYLAxis.setDrawAxisLine(true);
        mYLAxis.setAxisLineColor(Color.parseColor("#D8D8D8"));
        mYLAxis.setAxisLineWidth(1f);
        // Both y axes start at 0 rather than at the smallest data value.
        mYLAxis.setAxisMinimum(0f);
        mYLAxis.setGridColor(Color.parseColor("#F8F9F9"));
        mYLAxis.setDrawZeroLine(true);
        mYLAxis.setZeroLineColor(Color.parseColor("#D8D8D8"));
        mYLAxis.setZeroLineWidth(1f);
        mYLAxis.setGridLineWidth(1f);
        mYLAxis.setTextColor(Color.parseColor("#9FA6AF"));

        mYRAxis = mLineChart.getAxisRight();
        mYRAxis.setTypeface(mTf);
        mYRAxis.setDrawGridLines(false);
        mYRAxis.setDrawAxisLine(true);
        mYRAxis.setAxisLineColor(Color.parseColor("#D8D8D8"));
        mYRAxis.setAxisLineWidth(1f);
        mYRAxis.setAxisMinimum(0f);
        mYRAxis.setTextColor(Color.parseColor("#9FA6AF"));
    }

    public void setAxis(final ArrayList<String> xAxisData, int xLabelCount,
                        final ArrayList<String> yLeftData, int yLeftLabelCount, ArrayList<String> yRightData,
                        int yRightLabelCount) {
        mXAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // X values become list indices by truncating and wrapping: with ten labels, 12.0
                // maps to index 2 and 3.7 maps to index 3.
                return xAxisData.get((int) value % xAxisData.size());
            }
        });

        mYRAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Right-axis labels are rounded to whole numbers and get a fixed unit suffix, so
                // 41.6 shows as 42 followed by the suffix.
                return Math.round(value)+"套";
            }
        });
        // The count compares the number of x intervals (size minus 1) with the cap. Ten labels
        // give 9 intervals, which is more than an xLabelCount of 5, so 5 labels are requested.
        // Four labels give 3 intervals, so 3 are used.
        if ((xAxisData.size() - 1) > xLabelCount) {
            mXAxis.setLabelCount(xLabelCount, false);
        } else if ((xAxisData.size() - 1) == 0) {
            mXAxis.setLabelCount(xAxisData.size() - 1, true);
            mXAxis.setCenterAxisLabels(true);
        } else {
            mXAxis.setLabelCount(xAxisData.size() - 1, false);
        }
        mYLAxis.setLabelCount(yLeftLabelCount, false);
        // A right label count of 0 hides the right axis instead of configuring it.
        if (yRightLabelCount != 0) {
            mYRAxis.setLabelCount(yRightLabelCount, false);
        } else {
            mYRAxis.setEnabled(false);
        }

    }

    public void addLine(ArrayList<Entry> yValues, String lineName,
                        YAxis.AxisDependency axisDependency, String lineColor, Drawable fillDrawable) {
        LineDataSet lineDataSet;
        // The axisDependency chosen here decides which y axis, and so which formatter, this line
        // is measured against.
        lineDataSet = new LineDataSet(yValues, lineName);
        lineDataSet.setColor(Color.parseColor(lineColor));
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setHighLightColor(Color.parseColor("#3E4A59"));
        lineDataSet.setHighlightLineWidth(2f);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setAxisDependency(axisDependency);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(fillDrawable);
        mSets.add(lineDataSet);
    }

    public void showLine(){
        // All queued sets go into one new LineData, so lines added after this call appear only on
        // a later showLine.
        mLineChart.setData(new LineData(mSets));
        mLineChart.animateXY(750, 750);
        mLineChart.setVisibleXRangeMaximum(6);
        // With at most 6 x units visible, the window scrolls toward x equal to the first set's
        // entry count. When the x values are indices from 0, this shows the newest points.
        mLineChart.moveViewToX(mSets.get(0).getEntryCount());
    }

}
