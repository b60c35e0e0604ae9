package com.pelmenex.data_link.eventbus;

/** EventBus event: a sync of the watch's records was asked for; isCanSync when it started. */
public class StartSyncDataEvent {

    /**
     * false when the sync was asked for but did not start.
     */
    private final boolean canSync;

    public StartSyncDataEvent(boolean canSync) {
        this.canSync = canSync;
    }

    public boolean isCanSync() {
        return canSync;
    }
}
