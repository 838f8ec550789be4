package fling

import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * Fling physics for a scroll of the given [density] and [friction]: how far and how long a fling
 * of some velocity goes, on the platform's spline.
 */
class EventBusFactory(density: Density, val friction: Float) {

    /** Gravity times inches per metre times dots per inch, with the platform's 0.84 tuning. */
    val physicalCoefficient: Float = 9.80665f * 39.37f * density.density * 160f * 0.84f

    /** Log of the spline deceleration for [velocity]; duration and distance are built from it. */
    fun deceleration(velocity: Float): Double =
        ln(0.35f * abs(velocity) / (friction * physicalCoefficient).toDouble())

    fun estimate(velocity: Float): FlingInfo {
        val l = deceleration(velocity)
        val decelMinusOne = FlingConstants.decelerationRate - 1.0
        return FlingInfo(
            velocity,
            (friction * physicalCoefficient * exp(FlingConstants.decelerationRate / decelMinusOne * l)).toFloat(),
            (1000.0 * exp(l / decelMinusOne)).toLong()
        )
    }

    data class FlingInfo(val initialVelocity: Float, val distance: Float, val durationMillis: Long)
}
