/*
 * Pairs a finite animation spec with a delay; vectorize passes the wrapped spec's vectorized form
 * and the delay to DelayedVectorizedAnimationSpec.
 */
package app.compose.lambdas

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec

class DelayedAnimationSpec(
    val spec: FiniteAnimationSpec<Any?>,
    val delay: Long
) : AnimationSpec<Any?> {
    /**
     * Two instances are equal only when both the delay and the wrapped spec match, so equal specs
     * also produce the same hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        other is DelayedAnimationSpec && other.delay == delay && other.spec == spec
    override fun hashCode(): Int = 31 * spec.hashCode() + delay.hashCode()
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Any?, V>):
        VectorizedAnimationSpec<V> = DelayedVectorizedAnimationSpec(
        spec.vectorize(converter),
        delay
    )
}
