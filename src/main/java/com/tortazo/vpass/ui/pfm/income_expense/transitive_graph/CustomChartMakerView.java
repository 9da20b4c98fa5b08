/*
 * Adds nothing to MarkerView: the layout resource passed in defines the marker's content.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/** The marker shown over the selected month of CustomCombinedChart. */
public class CustomChartMakerView extends MarkerView {

    public CustomChartMakerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
