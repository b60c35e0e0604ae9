/*
 * Blood-pressure device models, each paired with the string code the rest of the library stores.
 */
package com.pelmenex.lib_common

enum class BpDevice(val value: String) {
    H1("H1"),
    HB1("HB1"),
    SKG_R6("SKGR6")
}
