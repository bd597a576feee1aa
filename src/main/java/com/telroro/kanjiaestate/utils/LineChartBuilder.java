/*
 * Wraps an MPAndroidChart LineChart. The constructor loads a font from assets and styles the
 * legend, chart and three axes. setAxis installs the X label formatter and the label counts, and
 * addLine collects data sets into mSets. showLine then builds LineData from every set collected so
 * far and animates it. Lines added after showLine appear only when showLine is called again.
 * setMarkerView attaches a marker that the chart draws on highlighted values.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;

public class LineChartBuilder implements OnChartValueSelectedListener {

    private Context mContext;
    private LineChart mLineChart;
    private Typeface mTf;
    private ArrayList<ILineDataSet> mSets;

    private XAxis mXAxis;
    private YAxis mYRAxis;
    private YAxis mYLAxis;
    private MarkerView mMarkerView;

    private HashMap<Float, String> mXAxisData;
    private HashMap<Float, String> mYAxisLeftData;
    private HashMap<Float, String> mYAxisRightData;
    private int mXLabelCount,mYLLabelCount,mYRLabelCount;

    public LineChartBuilder(Context context, LineChart lineChart) {
        mContext = context;
        mLineChart = lineChart;
        // The font file must exist in the app assets, or createFromAsset fails and the builder
        // cannot be made.
        mTf = Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf");
        mLineChart.setOnChartValueSelectedListener(this);
        initVariables();
    }

    private void initVariables(){
        mSets = new ArrayList<>();
        Legend legend = mLineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTypeface(mTf);
        legend.setTextSize(11f);
        legend.setTextColor(Color.parseColor("#999999"));
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // This later setForm call wins over the one above, so the legend shows circles.
        legend.setForm(Legend.LegendForm.CIRCLE);

        mLineChart.setTouchEnabled(true);
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setDrawBorders(true);
        mLineChart.setBorderColor(Color.parseColor("#EEEEEE"));
        mLineChart.setBorderWidth(1);
        mLineChart.setDragEnabled(true);
        // Scaling is off on both axes while dragging stays on, so users pan across the data at a
        // fixed zoom.
        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setHighlightPerDragEnabled(true);

        mLineChart.setPinchZoom(false);
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);

        mXAxis = mLineChart.getXAxis();
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setTypeface(mTf);
        mXAxis.setDrawGridLines(true);
        mXAxis.setDrawAxisLine(false);
        mXAxis.setGridColor(Color.parseColor("#EEEEEE"));
        mXAxis.setGridLineWidth(0.5f);
        mXAxis.setTextColor(Color.parseColor("#999999"));

        mYLAxis = mLineChart.getAxisLeft();
        mYLAxis.setTypeface(mTf);
        mYLAxis.setDrawGridLines(true);
        mYLAxis.setDrawAxisLine(false);
        // Both Y axes are pinned to start at zero, whatever the data holds.
        mYLAxis.setAxisMinimum(0f);
        mYLAxis.setGridColor(Color.parseColor("#EEEEEE"));
        mYLAxis.setGridLineWidth(0.5f);
        mYLAxis.setTextColor(Color.parseColor("#999999"));

        mYRAxis = mLineChart.getAxisRight();
        mYRAxis.setTypeface(mTf);
        // Grid lines come only from the left axis, so the two Y axes never draw overlapping grids.
        mYRAxis.setDrawGridLines(false);
        mYRAxis.setDrawAxisLine(false);
        mYRAxis.setAxisMinimum(0f);
        mYRAxis.setGridColor(Color.parseColor("#EEEEEE"));
        mYRAxis.setGridLineWidth(0.5f);
        mYRAxis.setTextColor(Color.parseColor("#999999"));
    }

    public void setAxis(final ArrayList<String> xAxisData, int xLabelCount,
                        final ArrayList<String> yLeftData, int yLeftLabelCount,
                        final ArrayList<String> yRightData, int yRightLabelCount) {
        mXAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (xAxisData != null) {
                    // only whole-number positions get a label
                    return (value * 1000f) % 1000f == 0 ? xAxisData.get((int) value) : "";
                } else {
                    // Without labels, the raw float is shown, such as "3.0".
                    return Float.toString(value);
                }
            }
        });
        mXAxis.setLabelCount(xLabelCount);
        // Passing false lets the library pick a count near the request instead of forcing it
        // exactly.
        mYLAxis.setLabelCount(yLeftLabelCount, false);
        // A right label count of zero hides the right axis completely.
        if (yRightLabelCount != 0) {
            mYRAxis.setLabelCount(yRightLabelCount, false);
        } else {
            mYRAxis.setEnabled(false);
        }
    }

    /**
     * color must be a string that Color.parseColor accepts, such as "#48B3E2". The axis argument
     * chooses which Y axis scales this line.
     */
    public void addLine(ArrayList<Entry> lineValues, String label, YAxis.AxisDependency axis, String color) {
        LineDataSet lineDataSet = new LineDataSet(lineValues, label);
        lineDataSet.setColor(Color.parseColor(color));
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleRadius(4.5f);
        lineDataSet.setCircleColor(Color.parseColor(color));
        lineDataSet.setHighLightColor(Color.parseColor("#48B3E2"));
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setAxisDependency(axis);

        mSets.add(lineDataSet);
    }

    public void setMarkerView(MarkerView markerView) {
        mMarkerView = markerView;
        // Binding the marker to the chart lets it place itself relative to the chart when a value
        // is highlighted.
        mMarkerView.setChartView(mLineChart);
        mLineChart.setMarker(mMarkerView);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {
    }

    public void showLine() {
        LineData data = new LineData(mSets);
        mLineChart.setData(data);
        mLineChart.animateXY(750, 750);
        // Set after setData so the limit applies to the data just installed: at most 6 x units are
        // visible at once, and the rest is reached by dragging.
        mLineChart.setVisibleXRangeMaximum(6);
        // Scrolls the view toward x = 100.
        mLineChart.moveViewToX(100);
    }

    /**
     * Builds a two-line sample of 12 points. The first line's y values are 10000 to 10064, because
     * Math.random() * 65 is cast down to 0–64. The second line is the first shifted up by 6000.
     * cnt only appears in the labels.
     */
    private LineData generateDataLine(int cnt) {

        ArrayList<Entry> values1 = new ArrayList<>();

        for (int i = 0; i < 12; i++) {
            values1.add(new Entry(i, (int) (Math.random() * 65) + 10000));
        }

        LineDataSet d1 = new LineDataSet(values1, "New DataSet " + cnt + ", (1)");
        d1.setColor(Color.parseColor("#48B3E2"));
        d1.setLineWidth(2.5f);
        d1.setCircleRadius(6.5f);
        d1.setCircleColor(Color.parseColor("#48B3E2"));
        d1.setHighLightColor(Color.rgb(244, 117, 117));
        d1.setDrawCircleHole(false);
        d1.setDrawValues(false);

        ArrayList<Entry> values2 = new ArrayList<>();

        for (int i = 0; i < 12; i++) {
            values2.add(new Entry(i, values1.get(i).getY() + 6000));
        }

        LineDataSet d2 = new LineDataSet(values2, "New DataSet " + cnt + ", (2)");
        d2.setLineWidth(2.5f);
        d2.setCircleRadius(4.5f);
        d2.setHighLightColor(Color.rgb(244, 117, 117));
        d2.setColor(Color.parseColor("#4ACDA9"));
        d2.setCircleColor(Color.parseColor("#4ACDA9"));
        d2.setDrawValues(false);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(d1);
        sets.add(d2);

        return new LineData(sets);
    }
}
