/* Stand-in for MPAndroidChart's BarData (see Chart). */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(sets(dataSets));
    }

    private static List<BarDataSet> sets(List<IBarDataSet> dataSets) {
        List<BarDataSet> sets = new ArrayList<>();
        for (IBarDataSet set : dataSets) {
            // Throws ClassCastException for any set that is not a BarDataSet, while MPAndroidChart
            // accepts any IBarDataSet.
            sets.add((BarDataSet) set);
        }
        return sets;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
