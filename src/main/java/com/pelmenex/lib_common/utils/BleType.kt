/*
 * Lists three BleType kinds, each holding a string value equal to its own constant name.
 */
package com.pelmenex.lib_common.utils

enum class BleType(val value: String) {
    MTK("MTK"),                 //mtk
    PROTO_BUF("PROTO_BUF"),     //protobuf
    NONE("NONE")
}
