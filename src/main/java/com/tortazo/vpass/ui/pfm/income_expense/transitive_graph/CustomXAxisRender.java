/*
 * Colours each x-axis label by its index just before the base renderer draws it; the graph
 * supplies the colour list through setColors.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * X-axis renderer of the income/expenditure graphs: each month label is drawn in the colour the
 * graph gives its column (the selected month stands out).
 */
public class CustomXAxisRender extends XAxisRenderer {

    /**
     * Index i colours label i. The list starts empty and setColors may replace it with null.
     */
    public List<Integer> colors = new ArrayList<>();

    public CustomXAxisRender(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, int index) {
        // A null list or an index out of range leaves the paint with whatever colour it last had.
        // For example, with two colours, the third label keeps the colour the paint was left with.
        if (colors != null && index >= 0 && index < colors.size()) {
            mAxisLabelPaint.setColor(colors.get(index));
        }
        super.drawLabel(c, formattedLabel, x, y, index);
    }
}
