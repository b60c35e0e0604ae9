package com.pelmenex.device_module.device_setting.newdial.model

/** A custom dial (OTHER) or an AI-made one. */
enum class DialType {
    /**
     * OTHER covers every dial not made by AI, custom ones included.
     */
    OTHER, AI
}
