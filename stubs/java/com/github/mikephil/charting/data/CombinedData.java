// Stand-in for MPAndroidChart (com.github.mikephil.charting): bar and line data drawn in one chart; its
// data sets are those of both parts.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
    }

    public void setData(BarData data) {
        mBarData = data;
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        if (mBarData != null) {
            sets.addAll(mBarData.getDataSets());
        }
        if (mLineData != null) {
            sets.addAll(mLineData.getDataSets());
        }
        return sets;
    }

    /** Bars are centred on their x, so half a bar sticks out on either side. */
    @Override
    public float getXMin() {
        return super.getXMin() - (mBarData != null ? mBarData.getBarWidth() / 2f : 0f);
    }

    @Override
    public float getXMax() {
        return super.getXMax() + (mBarData != null ? mBarData.getBarWidth() / 2f : 0f);
    }
}
