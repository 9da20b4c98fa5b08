// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws a combined chart's bars (stacked parts
// above and below zero, one colour per part) and lines (with circles) in the chart's draw order.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CombinedChartRenderer extends DataRenderer {
    protected final CombinedChart mChart;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        CombinedData data = mChart.getData();
        if (data == null) {
            return;
        }
        // Only BAR and LINE entries of the draw order are drawn in this stub. The library's
        // combined renderer also draws bubble, candle and scatter data, which are skipped here.
        for (CombinedChart.DrawOrder order : mChart.getDrawOrder()) {
            if (order == CombinedChart.DrawOrder.BAR && data.getBarData() != null) {
                drawBars(c, data.getBarData());
            } else if (order == CombinedChart.DrawOrder.LINE && data.getLineData() != null) {
                drawLines(c, data.getLineData());
            }
        }
    }

    protected void drawBars(Canvas c, BarData barData) {
        float half = barData.getBarWidth() / 2f;
        float phase = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : barData.getDataSets()) {
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = trans.xToPixel(e.getX() - half);
                float right = trans.xToPixel(e.getX() + half);
                float[] parts = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float pos = 0f;
                float neg = 0f;
                for (int k = 0; k < parts.length; k++) {
                    float from;
                    float to;
                    if (parts[k] >= 0) {
                        from = pos;
                        pos += parts[k];
                        to = pos;
                    } else {
                        from = neg;
                        neg += parts[k];
                        to = neg;
                    }
                    mRenderPaint.setColor(set.getColor(k));
                    float top = trans.yToPixel(Math.max(from, to) * phase);
                    float bottom = trans.yToPixel(Math.min(from, to) * phase);
                    c.drawRect(left, top, right, bottom, mRenderPaint);
                }
            }
        }
    }

    protected void drawLines(Canvas c, LineData lineData) {
        float phase = mAnimator.getPhaseY();
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = trans.xToPixel(e.getX());
                float y = trans.yToPixel(e.getY() * phase);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(line != null ? line.getLineWidth() : 1f);
            c.drawPath(path, mRenderPaint);
            // A circle is drawn at every point of a LineDataSet even when the set has circles
            // turned off. The hole is half the circle radius, not the set's own hole radius. The
            // library respects both settings.
            if (line != null) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float x = trans.xToPixel(e.getX());
                    float y = trans.yToPixel(e.getY() * phase);
                    mRenderPaint.setColor(line.getCircleColor());
                    c.drawCircle(x, y, line.getCircleRadius(), mRenderPaint);
                    if (line.isDrawCircleHoleEnabled()) {
                        mRenderPaint.setColor(line.getCircleHoleColor());
                        c.drawCircle(x, y, line.getCircleRadius() / 2f, mRenderPaint);
                    }
                }
            }
        }
    }
}
