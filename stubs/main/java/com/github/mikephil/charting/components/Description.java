/* Stand-in for MPAndroidChart's Description (see Chart). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
