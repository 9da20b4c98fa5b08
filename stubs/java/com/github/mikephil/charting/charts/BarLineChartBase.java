// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart with an x axis and two y axes whose
// visible x window can be limited and scrolled; draws zero/limit lines, the data and the axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected XAxis mXAxis;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mDrawGridBackground = false;
    protected boolean mScaleEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mDragXEnabled = true;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected float mVisibleXRangeMinimum = 0f;
    protected float mLowestVisibleX = Float.NaN;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis = new XAxis();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return mDragEnabled && mDragXEnabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRangeMaximum = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        mVisibleXRangeMinimum = range;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
            // Both y axes get one range, stretched to include zero: data from 5 to 9 gives 0..9.
            // The library works out each axis from the data sets that depend on it, follows the
            // data's own minimum and maximum with padding, and does not force zero in.
            float yMin = Math.min(0f, mData.getYMin());
            float yMax = Math.max(0f, mData.getYMax());
            mAxisLeft.calculate(yMin, yMax);
            mAxisRight.calculate(yMin, yMax);
        }
        super.notifyDataSetChanged();
    }

    private float visibleRange() {
        float total = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        float range = Math.min(total, mVisibleXRangeMaximum);
        return Math.max(range, Math.min(total, mVisibleXRangeMinimum));
    }

    public float getLowestVisibleX() {
        float low = Float.isNaN(mLowestVisibleX) ? mXAxis.getAxisMinimum() : mLowestVisibleX;
        float max = mXAxis.getAxisMaximum() - visibleRange();
        return Math.max(mXAxis.getAxisMinimum(), Math.min(low, max));
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + visibleRange();
    }

    /** Scrolls so that the visible window starts at xValue. */
    public void moveViewToX(float xValue) {
        mLowestVisibleX = xValue;
        invalidate();
    }

    /** x distance covered by a horizontal move of px pixels. */
    public float pixelsToXValues(float px) {
        prepareTransformers();
        return mLeftAxisTransformer.pixelsToXDistance(px);
    }

    protected void prepareTransformers() {
        float low = getLowestVisibleX();
        float range = visibleRange();
        mLeftAxisTransformer.prepareMatrix(low, range, mAxisLeft.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrix(low, range, mAxisRight.getAxisMinimum(),
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum());
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSetCount() == 0) {
            return null;
        }
        prepareTransformers();
        // Only the first data set is searched; the library's highlighter looks for the closest
        // value across all data sets.
        Entry e = entryNearestX(mData.getDataSetByIndex(0), mLeftAxisTransformer.pixelToX(x));
        return e == null ? null : new Highlight(e.getX(), e.getY(), 0);
    }

    @Override
    protected void calculateOffsets() {
        float labelRoom = mXAxis.isEnabled() ? mXAxis.getTextSize() * 2 + mXAxis.getYOffset() : 0f;
        float top = mExtraTopOffset + (mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelRoom : 0f);
        float bottom = mExtraBottomOffset + (mXAxis.getPosition() != XAxis.XAxisPosition.TOP ? labelRoom : 0f);
        float right = mExtraRightOffset + (mAxisRight.isEnabled() ? mAxisRight.getTextSize() * 4 : 0f);
        // Room for axis labels is a fixed multiple of text size: a size of 10 reserves 40 px per
        // enabled y axis. The library measures the real label widths and also leaves room for the
        // legend.
        float left = mExtraLeftOffset + (mAxisLeft.isEnabled() ? mAxisLeft.getTextSize() * 4 : 0f);
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only zero lines, limit lines, data and axis labels are drawn. The library also draws the
        // grid background, grid and axis lines, value labels, the description and the legend.
        calculateOffsets();
        prepareTransformers();
        drawYAxisLines(canvas, mAxisLeft, mLeftAxisTransformer);
        drawYAxisLines(canvas, mAxisRight, mRightAxisTransformer);
        if (mData != null && mRenderer != null) {
            mRenderer.drawData(canvas);
        }
        if (mXAxisRenderer != null) {
            mXAxisRenderer.renderAxisLabels(canvas, getLowestVisibleX(), getHighestVisibleX());
        }
        drawYAxisLabels(canvas, mAxisRight, mRightAxisTransformer, mViewPortHandler.contentRight() + 4f, Paint.Align.LEFT);
        drawYAxisLabels(canvas, mAxisLeft, mLeftAxisTransformer, mViewPortHandler.contentLeft() - 4f, Paint.Align.RIGHT);
        if (mMarker != null && mHighlighted != null) {
            Transformer trans = mRightAxisTransformer;
            Entry e = entryNearestX(mData.getDataSetByIndex(mHighlighted.getDataSetIndex()), mHighlighted.getX());
            mMarker.refreshContent(e, mHighlighted);
            mMarker.draw(canvas, trans.xToPixel(mHighlighted.getX()), trans.yToPixel(mHighlighted.getY()));
        }
    }

    private void drawYAxisLines(Canvas c, YAxis axis, Transformer trans) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        if (axis.isDrawZeroLineEnabled()) {
            mLinePaint.setColor(axis.getZeroLineColor());
            mLinePaint.setStrokeWidth(axis.getZeroLineWidth());
            float y = trans.yToPixel(0f);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
        }
        for (LimitLine line : axis.getLimitLines()) {
            mLinePaint.setColor(line.getLineColor());
            mLinePaint.setStrokeWidth(line.getLineWidth());
            float y = trans.yToPixel(line.getLimit());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
        }
    }

    private void drawYAxisLabels(Canvas c, YAxis axis, Transformer trans, float x, Paint.Align align) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        mLabelPaint.setTextAlign(align);
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        int count = axis.getLabelCount();
        float min = axis.getAxisMinimum();
        // Labels are spread evenly from the axis minimum to its maximum: 0..9 with 4 labels gives
        // 0, 3, 6, 9. The library picks rounded intervals.
        float step = (axis.getAxisMaximum() - min) / (count - 1);
        for (int i = 0; i < count; i++) {
            float value = min + step * i;
            c.drawText(axis.getFormattedLabel(value), x, trans.yToPixel(value), mLabelPaint);
        }
    }
}
