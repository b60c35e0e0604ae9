package com.pelmenex.data_link.eventbus;

/** EventBus event: the watch's AGPS data was updated. */
public class ApgsFinishEvent {
}
