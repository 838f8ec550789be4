/*
 * Tabulates a two-part cubic Bézier once, on first use: one part maps the curve parameter to time,
 * the other to distance. Lookups then interpolate linearly between neighbouring samples.
 */
package fling

import kotlin.math.abs

/**
 * The platform's fling spline, sampled at 100 points: [evaluate] gives the share of the distance
 * covered at a share of the duration, and the slope there.
 */
object FlingSpline {
    private const val SAMPLES = 100
    private const val INFLECTION = 0.35f
    private const val START_TENSION = 0.5f
    private const val P1 = START_TENSION * INFLECTION
    private const val P2 = 1.0f - (1.0f - INFLECTION)

    /**
     * For each sample time i/100, this bisects for the parameter x whose time lies within 1E-5 of
     * it. xMin carries over from the previous sample because times rise with i.
     */
    private val positions = FloatArray(SAMPLES + 1).also { positions ->
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    fun evaluate(time: Float): FlingPoint {
        val index = (SAMPLES * time).toInt()
        var distance = 1.0f
        var velocity = 0.0f
        // A time of 1 or more gives index 100, so distance stays 1 and velocity 0. For time 0.255,
        // index is 25, the slope is (positions[26] − positions[25]) / 0.01, and distance is
        // positions[25] plus 0.005 times that slope.
        if (index < SAMPLES) {
            val tInf = index.toFloat() / SAMPLES
            val tSup = (index + 1).toFloat() / SAMPLES
            val dInf = positions[index]
            val dSup = positions[index + 1]
            velocity = (dSup - dInf) / (tSup - tInf)
            distance = dInf + (time - tInf) * velocity
        }
        return FlingPoint(distance, velocity)
    }

    data class FlingPoint(val distance: Float, val velocity: Float)
}
