package com.pelmenex.data_link.eventbus;

/** EventBus event: the sync of the watch's records ended (stop) or goes on. */
public class SyncDataEvent {

    /**
     * true once the sync has ended, false while it goes on.
     */
    private final boolean stop;

    public SyncDataEvent(boolean stop) {
        this.stop = stop;
    }

    public boolean isStop() {
        return stop;
    }
}
