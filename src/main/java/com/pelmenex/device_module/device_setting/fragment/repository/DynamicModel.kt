package com.pelmenex.device_module.device_setting.fragment.repository

import com.pelmenex.device_module.common.network.data.resp.DeviceSettingsDownCode
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingModelDataInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The settings rows of the supported settings that each list of them gives. */
fun dynamicModelMap(
    settings: Flow<List<DeviceSettingsDownCode.DataBean.SettingBean>>,
    repository: DataRepository
) = DynamicModelMap(settings, repository)

class DynamicModelMap(
    private val settings: Flow<List<DeviceSettingsDownCode.DataBean.SettingBean>>,
    private val repository: DataRepository
) {
    /**
     * The rows (built by DataRepository.initData) of the supported types that have a title, by
     * their sort value; the 24 h AF row only when the user's health config, if known, offers AF.
     */
    fun dynamicModelFlow(): Flow<List<DeviceSettingModelDataInfo>> = settings.map { list ->
        val config = repository.filterHealthConfig()
        // Types with no row in modelMap are dropped. A type listed twice gives the same row twice.
        // sortedBy keeps equal sort values in list order.
        list.mapNotNull { repository.modelMap[it.type] }
            .filter { !it.leftText.isNullOrEmpty() && (it.type != 41 || config == null || config.af != 0) }
            .sortedBy { it.sort }
    }
}

/** The rows again, each with its text refreshed from the local settings. */
fun dynamicSettingBlock(list: List<DeviceSettingModelDataInfo>, repository: DataRepository) =
    list.map { repository.getDeviceSettingModelDataInfo(it.type, DeviceSetting.DeviceSettingStatus.EDIT) }
