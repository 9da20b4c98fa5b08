// Stand-in for MPAndroidChart (com.github.mikephil.charting): a data set of line chart values.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
