/*
 * Scans the data sets on every range query.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart v3 LineData: the data sets of a line chart and their value ranges. */
public class LineData {

    private final List<ILineDataSet> mDataSets;

    public LineData(List<ILineDataSet> sets) {
        mDataSets = sets == null ? new ArrayList<>() : sets;
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public float getXMin() { float m = Float.MAX_VALUE; for (ILineDataSet s : mDataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getXMin()); return m == Float.MAX_VALUE ? 0 : m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (ILineDataSet s : mDataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getXMax()); return m == -Float.MAX_VALUE ? 0 : m; }

    /**
     * Gives 0 when no set uses this axis, where the library falls back to the other axis's range.
     */
    public float getYMin(YAxis.AxisDependency axis) {
        float m = Float.MAX_VALUE;
        for (ILineDataSet s : mDataSets) if (s.getAxisDependency() == axis && s.getEntryCount() > 0) m = Math.min(m, s.getYMin());
        return m == Float.MAX_VALUE ? 0 : m;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float m = -Float.MAX_VALUE;
        for (ILineDataSet s : mDataSets) if (s.getAxisDependency() == axis && s.getEntryCount() > 0) m = Math.max(m, s.getYMax());
        return m == -Float.MAX_VALUE ? 0 : m;
    }
}
