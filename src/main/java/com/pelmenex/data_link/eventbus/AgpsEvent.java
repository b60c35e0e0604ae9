package com.pelmenex.data_link.eventbus;

/** EventBus event: the watch's AGPS data is being updated (progress in percent) or done (100). */
public class AgpsEvent {

    /**
     * Percent; 100 means the update is done.
     */
    private final int progress;

    public AgpsEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
