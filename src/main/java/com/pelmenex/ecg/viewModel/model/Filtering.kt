package com.pelmenex.ecg.viewModel.model

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The ECG filter of the app's traces, for samples at 250 Hz taken one at a time: two high-pass
 * stages at about 0.67 Hz take the baseline wander away, and (smooth) a 5-point moving average,
 * whose zeros fall on 50 and 100 Hz, the mains hum and the muscle noise. It finds the R waves of the filtered
 * signal as it goes (a rise over half the recent peak, at most one every 0.3 s), and EcgGetHR gives
 * the heart rate of the last RR intervals, or -1 before two of them.
 */
class Filtering {
    private val lastIn = FloatArray(2)
    private val highPass = FloatArray(2)
    private val window = FloatArray(SMOOTH)
    private var windowSum = 0f
    private var count = 0
    private var envelope = 0f
    private var above = false
    private var lastBeat = -1
    private val rr = ArrayDeque<Int>()

    /**
     * Call before a new recording so its first sample starts the filters from rest and no RR
     * interval spans two recordings.
     */
    fun init() {
        lastIn.fill(0f)
        highPass.fill(0f)
        window.fill(0f)
        windowSum = 0f
        count = 0
        envelope = 0f
        above = false
        lastBeat = -1
        rr.clear()
    }

    fun filteringMain(sample: Int, smooth: Boolean): Int {
        var value = sample.toFloat()
        for (stage in 0..1) {
            // The first sample gives 0 in both stages, so the raw DC offset does not show up as a
            // huge first step. After that, y = a * (y_prev + x - x_prev).
            highPass[stage] = if (count == 0) 0f else HIGH_PASS * (highPass[stage] + value - lastIn[stage])
            lastIn[stage] = value
            value = highPass[stage]
        }
        // A running sum: the value that leaves the 5-sample ring is taken off as the new one goes
        // in.
        windowSum += value - window[count % SMOOTH]
        window[count % SMOOTH] = value
        // Over the first 4 samples it divides by the samples seen so far, so the start is not
        // pulled toward 0. For example, the 2nd sample divides by 2.
        val out = if (smooth) windowSum / minOf(count + 1, SMOOTH) else value
        // R waves are found on exactly what the caller gets back, smoothed or not.
        detect(out)
        count++
        return out.roundToInt()
    }

    private fun detect(value: Float) {
        val level = abs(value)
        envelope = maxOf(envelope * DECAY, level)
        val over = envelope > MIN_PEAK && level > envelope / 2
        // Only a rise into "over" counts, not every sample above the level, and never within 75
        // samples of the last beat.
        if (over && !above && (lastBeat < 0 || count - lastBeat > REFRACTORY)) {
            if (lastBeat >= 0) {
                rr.addLast(count - lastBeat)
                // Only the last BEATS intervals are kept.
                if (rr.size > BEATS) rr.removeFirst()
            }
            lastBeat = count
        }
        above = over
    }

    /**
     * Beats a minute = 60 * 250 * intervals / samples. For example, 8 intervals totalling 1600
     * samples give 60 * 250 * 8 / 1600 = 75.
     */
    fun EcgGetHR(): Int = if (rr.size < 2) -1 else (60f * RATE * rr.size / rr.sum()).roundToInt()

    private companion object {
        const val RATE = 250
        const val SMOOTH = 5
        // The cutoff is about (1 - a) * 250 / 2π = 0.017 * 250 / 6.28 ≈ 0.68 Hz.
        const val HIGH_PASS = 0.983f
        /** The peak of the envelope halves in about 2 s. */
        const val DECAY = 0.9986f
        /** 0.3 s: no heart beats faster than 200 a minute. */
        const val REFRACTORY = 75
        // The heart rate averages up to this many RR intervals.
        const val BEATS = 8
        /** An R wave rises at least this much (0.05 mV at 2000 a mV). */
        const val MIN_PEAK = 100f
    }
}
