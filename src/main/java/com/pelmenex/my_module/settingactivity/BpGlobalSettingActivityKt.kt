/*
 * Declares top-level default systolic and diastolic blood pressure constants.
 */
package com.pelmenex.my_module.settingactivity

const val DEFAULT_SBP = 100

const val DEFAULT_DBP = 80
