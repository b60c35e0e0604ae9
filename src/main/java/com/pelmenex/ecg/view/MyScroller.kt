/*
 * Scrolls started through startScroll take the stored duration, 250 ms until setDuration changes
 * it, whatever duration the caller passes.
 */
package com.pelmenex.ecg.view

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/** A pager's scroller whose page turns take setDuration milliseconds. */
class MyScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {
    private var duration = 250

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // The stored value is read at each start, so setDuration affects only scrolls begun
        // afterwards.
        super.startScroll(startX, startY, dx, dy, this.duration)
    }
}
