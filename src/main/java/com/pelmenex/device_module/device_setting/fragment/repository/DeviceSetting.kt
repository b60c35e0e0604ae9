package com.pelmenex.device_module.device_setting.fragment.repository

/** What happens to a settings row: it is built (ADD), its text refreshed (EDIT) or it is tapped (CHANGE). */
class DeviceSetting {
    /**
     * dynamicSettingBlock asks for every row with EDIT.
     */
    enum class DeviceSettingStatus {
        ADD, EDIT, CHANGE
    }
}
