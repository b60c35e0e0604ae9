package com.pelmenex.device_module.device_setting.newdial.model

/** A dial's outline (saved by name). */
enum class Shape {
    /**
     * Shapes are saved by name, so renaming a constant loses what was kept.
     */
    SQUARE, CIRCULAR
}
