package com.pelmenex.data_link.eventbus;

/**
 * EventBus event of a dial install: how much of the dial's images the watch took (percent; 100
 * once it checked them all; -1 when it refused them or the dial), or ok once it shows the dial.
 */
public class DialProgressEvent {

    /**
     * -1 means a refusal; check for it before reading the value as a percentage.
     */
    public int progress;
    public boolean ok;

    public DialProgressEvent(int progress, boolean ok) {
        this.progress = progress;
        this.ok = ok;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isOk() {
        return ok;
    }
}
