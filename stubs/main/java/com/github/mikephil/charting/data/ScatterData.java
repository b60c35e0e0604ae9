/* Stand-in for MPAndroidChart's ScatterData (see Chart). */
package com.github.mikephil.charting.data;

import java.util.List;

public class ScatterData extends ChartData<ScatterDataSet> {
    public ScatterData(List<ScatterDataSet> dataSets) {
        super(dataSets);
    }
}
