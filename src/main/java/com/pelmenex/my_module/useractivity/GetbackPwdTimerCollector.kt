package com.pelmenex.my_module.useractivity

import kotlinx.coroutines.flow.FlowCollector

/** Hands each tick of GetbackPwdTimerMapFlow's upstream on to the downstream collector as Unit. */
class GetbackPwdTimerCollector(
    private val downstream: FlowCollector<Unit>,
    private val flow: GetbackPwdTimerMapFlow
) : FlowCollector<Any> {
    /**
     * The value is dropped; downstream only learns that a tick happened.
     */
    override suspend fun emit(value: Any) {
        downstream.emit(Unit)
    }
}
