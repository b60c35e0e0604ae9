package com.pelmenex.data_link.eventbus;

/** The answer to a feedback: type 1 step count, 2 distance; resultCode 0 taken, else failed. */
public class StepAndDisBackEvent {
    public final int type;
    /**
     * 0 means the server took the feedback; any other value means it failed.
     */
    public final int resultCode;

    public StepAndDisBackEvent(int type, int resultCode) {
        this.type = type;
        this.resultCode = resultCode;
    }
}
