/* Stand-in for MPAndroidChart's DataSet (see Chart): entries with their colour and labels. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class DataSet<E extends Entry> {
    private final List<E> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawValues = true;
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;
    private ValueFormatter formatter = new ValueFormatter() {
    };

    public DataSet(List<E> values, String label) {
        // A null list is kept, so getEntryCount then throws, while MPAndroidChart swaps in an
        // empty list.
        this.values = values;
        this.label = label;
    }

    public List<E> getValues() {
        return values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        // The size is stored as given, while MPAndroidChart converts it from dp to pixels.
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return formatter;
    }
}
