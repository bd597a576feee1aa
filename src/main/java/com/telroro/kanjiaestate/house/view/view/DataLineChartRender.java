/*
 * Extends the line chart renderer so that, after normal drawing, a small bitmap marker is drawn on
 * each data set at the highlighted x. Bitmaps are matched to data sets by index from the images
 * list, which must hold at least as many bitmaps as the chart has sets.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class DataLineChartRender extends LineChartRenderer {

    private final LineChart lineChart;
    private final List<Bitmap> images;

    public DataLineChartRender(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, List<Bitmap> images) {
        super(chart, animator, viewPortHandler);
        lineChart = chart;
        this.images = images;
    }

    /**
     * 在Highlight事件后绘制Highlighter
     */
    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);

        Highlight[] highlights = lineChart.getHighlighted();
        if (highlights == null) {
            return;
        }


        final float phaseY = mAnimator.getPhaseY();
        float[] pts = new float[]{0f, 0f};
        LineData lineData = mChart.getLineData();
        final List<ILineDataSet> dataSetList = mChart.getLineData().getDataSets();

        Bitmap[] bitmap = new Bitmap[dataSetList.size()];
        final float[] sizes = new float[dataSetList.size()];

        for (int i = 0; i < dataSetList.size(); i++) {
            // Each marker is 15dp square, and half that size is kept to centre the bitmap on the
            // point. The scaled copies are made again on every draw.
            final float size = ConvertUtils.dp2px(15);
            sizes[i] = size / 2f;
            bitmap[i] = scaleImage((int) size, i);
        }


        // Only the first highlight is used. Each set is queried at its x, so every line gets a
        // marker at the same x.
        Highlight high = highlights[0];
        for (int i = 0; i < lineData.getDataSets().size(); i++) {

            ILineDataSet set = lineData.getDataSets().get(i);
            Transformer trans = lineChart.getTransformer(set.getAxisDependency());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            // Entries beyond the x bounds kept by the base renderer are skipped, which during the
            // x animation excludes points not yet revealed.
            if (!isInBoundsX(e, set)) {
                continue;
            }

            pts[0] = e.getX();
            // Scaling y by the animation phase keeps the marker on the line while it grows in.
            pts[1] = e.getY() * phaseY;
            trans.pointValuesToPixel(pts);
            // Markers whose pixel position falls outside the content area are not drawn.
            if (!mViewPortHandler.isInBoundsRight(pts[0]) || !mViewPortHandler.isInBoundsLeft(pts[0])
                    || !mViewPortHandler.isInBoundsY(pts[1])) {
                continue;
            }

            c.drawBitmap(bitmap[i], pts[0] - sizes[i], pts[1] - sizes[i], mRenderPaint);

        }
    }

    private Bitmap scaleImage(int sizePx, int i) {
        return Bitmap.createScaledBitmap(images.get(i), sizePx, sizePx, false);
    }
}
