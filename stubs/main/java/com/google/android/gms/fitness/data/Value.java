// Stands in for Google Play services' Google Fit (play-services-fitness, which no registry serves
// here): Value, one field's number in a Fit data point.
package com.google.android.gms.fitness.data;

public class Value {

    private Number number = 0;

    Value() {
    }

    public void setInt(int value) {
        number = value;
    }

    public void setFloat(float value) {
        number = value;
    }

    /**
     * Converts here; Fit throws on format mismatch.
     */
    public int asInt() {
        return number.intValue();
    }

    public float asFloat() {
        return number.floatValue();
    }
}
