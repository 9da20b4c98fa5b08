// Stand-in for MPAndroidChart (com.github.mikephil.charting): what charts read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    YAxis.AxisDependency getAxisDependency();

    List<Integer> getColors();

    int getColor(int index);

    int getColor();

    boolean isDrawValuesEnabled();

    int getValueTextColor(int index);

    float getValueTextSize();

    boolean isHighlightEnabled();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    void setValueTextColor(int color);

    void setValueTextColors(List<Integer> colors);
}
