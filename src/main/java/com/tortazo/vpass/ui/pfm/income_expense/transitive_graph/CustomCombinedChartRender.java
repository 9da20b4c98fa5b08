/*
 * Hands the chart, animator and view port straight to CombinedChartRenderer and adds no drawing of
 * its own, so what it draws is that renderer's output.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the bars and lines of CustomCombinedChart once its data is set. */
public class CustomCombinedChartRender extends CombinedChartRenderer {

    public CustomCombinedChartRender(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
