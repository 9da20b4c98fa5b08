// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart's own touch handling. A
// horizontal drag scrolls a bar/line chart's visible window; a tap selects the value under the finger.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;

public class ChartTouchListener implements View.OnTouchListener {
    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    private static final float TOUCH_SLOP_PX = 8f;

    protected final Chart<?> mChart;
    protected ChartGesture mLastGesture = ChartGesture.NONE;
    private float downX;
    private float lastX;

    public ChartTouchListener(Chart<?> chart) {
        this.mChart = chart;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener gestures = mChart.getOnChartGestureListener();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                mLastGesture = ChartGesture.NONE;
                if (gestures != null) {
                    gestures.onChartGestureStart(event, mLastGesture);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only a horizontal drag past a fixed 8 px moves the chart in this stub. Pinch and
                // axis zoom, double-tap, long-press and fling are never reported, and dY is always
                // 0. The library's bar/line touch listener handles all of these and also drags
                // vertically.
                if (mChart instanceof BarLineChartBase && Math.abs(event.getX() - downX) > TOUCH_SLOP_PX) {
                    BarLineChartBase<?> chart = (BarLineChartBase<?>) mChart;
                    if (chart.isDragXEnabled()) {
                        float dX = event.getX() - lastX;
                        chart.moveViewToX(chart.getLowestVisibleX() - chart.pixelsToXValues(dX));
                        mLastGesture = ChartGesture.DRAG;
                        if (gestures != null) {
                            gestures.onChartTranslate(event, dX, 0f);
                        }
                    }
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (mLastGesture == ChartGesture.NONE) {
                    mLastGesture = ChartGesture.SINGLE_TAP;
                    if (gestures != null) {
                        gestures.onChartSingleTapped(event);
                    }
                    mChart.highlightValue(mChart.getHighlightByTouchPoint(event.getX(), event.getY()), true);
                }
                if (gestures != null) {
                    gestures.onChartGestureEnd(event, mLastGesture);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (gestures != null) {
                    gestures.onChartGestureEnd(event, mLastGesture);
                }
                return true;
            default:
                return false;
        }
    }
}
