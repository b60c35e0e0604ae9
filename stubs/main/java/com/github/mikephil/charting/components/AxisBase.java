/* Stand-in for MPAndroidChart's AxisBase (see Chart): an axis' range, labels and grid. */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private Float minimum, maximum;
    private boolean drawLabels = true, drawAxisLine = true, drawGridLines = true;
    private int gridColor, labelCount = 6;

    public void setAxisMinimum(float min) {
        minimum = min;
    }

    public void setAxisMaximum(float max) {
        maximum = max;
    }

    public void resetAxisMaximum() {
        maximum = null;
    }

    public boolean hasMinimum() {
        return minimum != null;
    }

    public boolean hasMaximum() {
        return maximum != null;
    }

    /**
     * Throws NullPointerException here until setAxisMinimum is called, while MPAndroidChart
     * returns a stored float.
     */
    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /**
     * The count is stored as given, while MPAndroidChart clamps it to between 2 and 25.
     */
    public void setLabelCount(int count) {
        labelCount = count;
    }

    /** Grid lines are drawn solid here. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }
}
