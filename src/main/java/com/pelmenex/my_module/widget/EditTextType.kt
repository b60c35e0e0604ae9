package com.pelmenex.my_module.widget

/**
 * Ordinal order must match the etType attribute values, because the ordinal is used as the lookup
 * index.
 */
enum class EditTextType(value: Int) {
    //密码类型 有右侧图标
    PASSWORD(0),

    //其他  无图标
    OTHER(1),
}
