package com.pelmenex.data_link.eventbus;

/** EventBus event: the user pressed back on the main screen. */
public class OnkeyDown {
}
