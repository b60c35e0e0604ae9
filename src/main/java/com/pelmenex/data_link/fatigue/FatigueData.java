/*
 * Holds one fatigue reading: a measurement time string and an integer value, with accessors and
 * equality based on both fields.
 */
package com.pelmenex.data_link.fatigue;

//疲劳
public class FatigueData {


    public String measuretime;
    public int value;

    public FatigueData(String measuretime, int value) {
        this.measuretime = measuretime;
        this.value = value;
    }

    public String getMeasuretime() {
        return measuretime;
    }

    public void setMeasuretime(String measuretime) {
        this.measuretime = measuretime;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FatigueData that = (FatigueData) o;

        if (value != that.value) return false;
        // Equality needs a non-null measuretime that matches, so two readings with the same value
        // and both times null are unequal.
        return measuretime != null && measuretime.equals(that.measuretime);
    }

    @Override
    public int hashCode() {
        // Hashes on value alone, which keeps equal readings hashing alike because equality already
        // requires matching values.
        return value;
    }
}
