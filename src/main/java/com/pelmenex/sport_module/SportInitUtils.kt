package com.pelmenex.sport_module

import android.graphics.Typeface
import com.blankj.utilcode.util.Utils

/**
 * Shared set-up of the sport module.
 */
object SportInitUtils {

    /** The DIN Pro font of the number views, read once from the app's assets. */
    val dinProFont: Typeface by lazy {
        // Built on first access and then shared; the asset must exist or that access throws.
        Typeface.createFromAsset(Utils.getApp().assets, "DINPro.ttf")
    }
}
