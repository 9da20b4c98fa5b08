// Stand-in for MPAndroidChart (com.github.mikephil.charting): maps chart values to pixels inside the
// view port for the visible x window and one y axis range.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrix(float xChartMin, float deltaX, float yChartMin, float deltaY) {
        this.xMin = xChartMin;
        this.xRange = deltaX <= 0f ? 1f : deltaX;
        this.yMin = yChartMin;
        this.yRange = deltaY <= 0f ? 1f : deltaY;
    }

    /**
     * This maps values linearly onto the content area and takes no zoom or pan into account,
     * unlike MPAndroidChart's Transformer, which also applies the view port's touch matrix.
     */
    public float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - xMin) / xRange * mViewPortHandler.contentWidth();
    }

    public float yToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - yMin) / yRange * mViewPortHandler.contentHeight();
    }

    public float pixelToX(float px) {
        return xMin + (px - mViewPortHandler.contentLeft()) / Math.max(1f, mViewPortHandler.contentWidth()) * xRange;
    }

    public float pixelsToXDistance(float px) {
        return px / Math.max(1f, mViewPortHandler.contentWidth()) * xRange;
    }
}
