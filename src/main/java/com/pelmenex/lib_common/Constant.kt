/*
 * Declares a top-level string constant whose value equals its own name.
 */
package com.pelmenex.lib_common

const val APP_UPDATE = "APP_UPDATE"
