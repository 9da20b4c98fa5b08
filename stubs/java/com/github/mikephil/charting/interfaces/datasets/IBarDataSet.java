// Stand-in for MPAndroidChart (com.github.mikephil.charting): a data set of bar chart values.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
