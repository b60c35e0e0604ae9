package com.pelmenex.my_module.settingactivity.util

import android.app.Activity
import android.content.ComponentName
import android.content.Intent

/** The phone maker's screens where the user lets the app run in the background. */
object IntentWrapper {
    private val WHITE_LISTS = listOf(
        ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity")
    )

    /** Opens the first of those screens this phone has; the ones it has, none when it has none. */
    @JvmStatic
    fun whiteListMatters(activity: Activity): List<Intent> {
        // Only screens that resolve on this phone are kept; the list order decides which one
        // opens.
        val found = WHITE_LISTS.map { Intent().setComponent(it) }
            .filter { it.resolveActivity(activity.packageManager) != null }
        // Nothing starts when none resolves, and the caller gets the empty list.
        found.firstOrNull()?.let { activity.startActivity(it) }
        return found
    }
}
