/* Stand-in for MPAndroidChart's IBarDataSet (see Chart). */
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
