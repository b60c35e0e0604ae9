package com.pelmenex.data_link.bloodoxygen;

/** The latest SpO2 reading as shown: its time (HH:mm) and value ("97%"). */
public class BloodOxygenData {
    private final String time;
    /**
     * Already formatted with its percent sign ("97%"), so it is shown as is.
     */
    private final String value;

    public BloodOxygenData(String time, String value) {
        this.time = time;
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }
}
