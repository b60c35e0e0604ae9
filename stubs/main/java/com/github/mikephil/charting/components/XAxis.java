/* Stand-in for MPAndroidChart's XAxis (see Chart). */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /**
     * This stub ignores the flag, while MPAndroidChart stores it for rendering.
     */
    public void setAvoidFirstLastClipping(boolean enabled) {
    }

    public void setCenterAxisLabels(boolean enabled) {
    }
}
