package com.pelmenex.data_link.eventbus;

/** EventBus event: the watch told which dial it shows (its index; 255 the AI dial). */
public class DialChooseEvent {

    /**
     * 255 is not a dial position but the AI dial.
     */
    public int dialIndex;

    public DialChooseEvent(int dialIndex) {
        this.dialIndex = dialIndex;
    }
}
