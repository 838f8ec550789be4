/*
 * Delays a vectorized animation by shifting the wrapped spec's timeline later by delay
 * nanoseconds. Any query before that point answers with the starting value or velocity.
 */
package app.compose.lambdas

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

/**
 * Vectorized form of [DelayedAnimationSpec]: holds the start value for [delay] nanoseconds, then
 * runs the wrapped spec.
 */
class DelayedVectorizedAnimationSpec<V : AnimationVector>(
    val spec: VectorizedFiniteAnimationSpec<V>,
    val delay: Long
) : VectorizedAnimationSpec<V> {
    override val isInfinite: Boolean
        get() = spec.isInfinite

    /**
     * The delay adds to the length: a 300 ms wrapped spec with a 100 ms delay lasts 400 ms.
     */
    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long =
        spec.getDurationNanos(initialValue, targetValue, initialVelocity) + delay

    /**
     * With a 100 ms delay, a query at 250 ms hands the wrapped spec 150 ms; a query at 50 ms
     * returns initialValue untouched.
     */
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        if (playTimeNanos < delay) initialValue
        else spec.getValueFromNanos(playTimeNanos - delay, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        if (playTimeNanos < delay) initialVelocity
        else spec.getVelocityFromNanos(playTimeNanos - delay, initialValue, targetValue, initialVelocity)
}
