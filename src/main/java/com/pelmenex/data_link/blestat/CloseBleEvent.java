package com.pelmenex.data_link.blestat;

/**
 * EventBus event: the Bluetooth link was closed. The type says why: 3 after the close-Bluetooth
 * dialog, 4 when the phone's Bluetooth went off.
 */
public class CloseBleEvent {

    /**
     * Set once; 3 or 4, as the class comment describes.
     */
    private final int type;

    public CloseBleEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
