package com.pelmenex.data_link.eventbus;

/** EventBus event: 1 a customer-service reply is waiting, 2 none is. */
public class FeedbackServiceEvent {

    /**
     * 1 means a reply is waiting and 2 means none is.
     */
    public final int type;

    public FeedbackServiceEvent(int type) {
        this.type = type;
    }
}
