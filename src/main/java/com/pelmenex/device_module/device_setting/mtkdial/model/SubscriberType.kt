package com.pelmenex.device_module.device_setting.mtkdial.model

/** The screen a dial's install events are for. */
enum class SubscriberType {
    /**
     * One value for each screen that follows installs.
     */
    DIAL_ACTIVITY, DIAL_EDIT_ACTIVITY
}
