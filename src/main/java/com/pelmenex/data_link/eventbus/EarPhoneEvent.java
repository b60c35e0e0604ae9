package com.pelmenex.data_link.eventbus;

/**
 * EventBus event: the bound earphone told something. Tag {@link #TAG_INFO}: its battery (percent)
 * and firmware version; tag {@link #TAG_FIRMWARE}: whether it took the firmware image sent to it.
 */
public class EarPhoneEvent {

    public static final int TAG_INFO = 1;
    public static final int TAG_FIRMWARE = 2;

    /**
     * Tells which constructor ran and so which fields hold values.
     */
    private final int tag;
    private final int battery;
    private final String version;
    private final boolean accepted;

    public EarPhoneEvent(int battery, String version) {
        this.tag = TAG_INFO;
        this.battery = battery;
        this.version = version;
        // Always false in an info event; accepted is only meaningful for TAG_FIRMWARE.
        this.accepted = false;
    }

    public EarPhoneEvent(boolean accepted) {
        this.tag = TAG_FIRMWARE;
        this.battery = 0;
        // A firmware event carries no battery or version, only 0 and null.
        this.version = null;
        this.accepted = accepted;
    }

    public int getTag() {
        return tag;
    }

    public int getBattery() {
        return battery;
    }

    public String getVersion() {
        return version;
    }

    public boolean isAccepted() {
        return accepted;
    }
}
