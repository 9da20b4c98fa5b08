// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws a chart's data into its view port.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
    }

    /**
     * Only drawData is declared in this stub, while the library's DataRenderer also declares
     * methods for values, extras, highlights and buffers.
     */
    public abstract void drawData(Canvas c);
}
