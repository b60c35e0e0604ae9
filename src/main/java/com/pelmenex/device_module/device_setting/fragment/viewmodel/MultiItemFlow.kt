/*
 * Turns a flow of setting lists into a flow of adapter item lists: collecting it collects the
 * source through a MultiItemCollector, which writes positions into viewModel.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.device_module.common.network.data.resp.DeviceSettingsDownCode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MultiItemFlow constructor(
    private val oldFlow: Flow<List<DeviceSettingsDownCode.DataBean.SettingBean>>,
    val viewModel: DeviceSettingViewModel
) : Flow<MutableList<MultiItemEntity>> {
    override suspend fun collect(collector: FlowCollector<MutableList<MultiItemEntity>>) {
        oldFlow.collect(MultiItemCollector(collector, this))
    }
}
