/*
 * Bundles download entries with the current download type; subscriberType defaults to the dial
 * activity.
 */
package com.pelmenex.device_module.device_setting.mtkdial.model

data class CmdBean(
    val list: List<DownloadBean>,
    val current: DownloadType,
    var subscriberType: SubscriberType = SubscriberType.DIAL_ACTIVITY
)
