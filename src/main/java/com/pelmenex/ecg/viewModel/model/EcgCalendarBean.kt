/*
 * Groups a DateUtil value, selected date strings and an EcgType into one value.
 */
package com.pelmenex.ecg.viewModel.model

import com.pelmenex.lib_common.date.DateUtil

data class EcgCalendarBean(
    val date: DateUtil,
    val selectDate: List<String>,
    val type: EcgType
)
