package com.pelmenex.ecg.view

/**
 * Request code for starting the calendar screen; RESULT_CALENDAR is the result code it returns, so
 * the two must stay distinct.
 */
const val REQUEST_CALENDAR = 202//历史
const val RESULT_CALENDAR = 201//历史
const val SELECT_CALENDAR = "SELECT_CALENDAR"//历史
