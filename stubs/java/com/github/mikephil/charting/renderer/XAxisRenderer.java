// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws the x axis labels (one per granularity
// step inside the visible window) below or above the view port.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws the labels of the x values from lowX to highX. */
    public void renderAxisLabels(Canvas c, float lowX, float highX) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        // In this stub every position but TOP, including BOTH_SIDED and the INSIDE positions, is
        // drawn below the view port. The library places each of those differently.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() - mXAxis.getYOffset()
                : mViewPortHandler.contentBottom() + mXAxis.getYOffset() + mXAxis.getTextSize();
        int index = 0;
        // In this stub labels sit on each multiple of the granularity and ignore the label count,
        // unlike the library's computed axis entries.
        for (float x = (float) Math.ceil(lowX / step) * step; x <= highX; x += step) {
            drawLabel(c, mXAxis.getFormattedLabel(x), mTrans.xToPixel(x), y, index++);
        }
    }

    /** Draws one label; multi-line labels are drawn line under line. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, int index) {
        if (formattedLabel == null) {
            return;
        }
        float lineY = y;
        for (String line : formattedLabel.split("\n")) {
            c.drawText(line, x, lineY, mAxisLabelPaint);
            lineY += mAxisLabelPaint.getTextSize();
        }
    }
}
