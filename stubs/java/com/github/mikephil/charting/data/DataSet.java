// Stand-in for MPAndroidChart (com.github.mikephil.charting): a data set holding its entries and their
// x/y extent.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> mEntries;

    public DataSet(List<T> entries, String label) {
        super(label);
        this.mEntries = entries == null ? new ArrayList<>() : entries;
    }

    public List<T> getEntries() {
        return mEntries;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) {
            min = Math.min(min, e.getX());
        }
        // An empty set gives 0 here. MPAndroidChart skips its min/max pass for an empty set, so it
        // keeps Float.MAX_VALUE for the minimum and -Float.MAX_VALUE for the maximum.
        return mEntries.isEmpty() ? 0f : min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) {
            max = Math.max(max, e.getX());
        }
        return mEntries.isEmpty() ? 0f : max;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) {
            min = Math.min(min, lowest(e));
        }
        return mEntries.isEmpty() ? 0f : min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) {
            max = Math.max(max, highest(e));
        }
        return mEntries.isEmpty() ? 0f : max;
    }

    /** A stacked bar reaches down to the sum of its negative parts and up to that of its positive ones. */
    private static float lowest(Entry e) {
        if (e instanceof BarEntry && ((BarEntry) e).isStacked()) {
            float neg = 0f;
            for (float v : ((BarEntry) e).getYVals()) {
                if (v < 0) {
                    neg += v;
                }
            }
            return neg;
        }
        return e.getY();
    }

    private static float highest(Entry e) {
        if (e instanceof BarEntry && ((BarEntry) e).isStacked()) {
            float pos = 0f;
            for (float v : ((BarEntry) e).getYVals()) {
                if (v > 0) {
                    pos += v;
                }
            }
            return pos;
        }
        return e.getY();
    }
}
