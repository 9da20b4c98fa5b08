package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import com.github.mikephil.charting.data.CombinedData;

/** The combined (bar + line) data set of CustomCombinedChart. */
public class CustomCombinedChartData extends CombinedData {
}
