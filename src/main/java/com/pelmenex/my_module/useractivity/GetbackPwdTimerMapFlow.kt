/*
 * Each collect call on this flow collects the upstream anew, wrapping the downstream collector
 * together with this flow instance rather than the activity.
 */
package com.pelmenex.my_module.useractivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游流的每个值经 GetbackPwdTimerCollector 转换为 Unit 后交给下游收集器。
 */
class GetbackPwdTimerMapFlow(
    private val upstream: Flow<Any>,
    private val activity: GetbackPwdActivityV2
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(GetbackPwdTimerCollector(collector, this))
    }
}
