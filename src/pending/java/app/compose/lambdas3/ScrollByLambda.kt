package app.compose.lambdas3

import androidx.compose.foundation.gestures.ScrollScope

import app.compose.lambdas.LazyLayoutMeasureScope

import kotlin.Unit
import kotlin.jvm.internal.Ref

/** Scrolls by each animation frame's delta toward [distance]. */
internal class ScrollByLambda(
    private val distance: Float,
    private val prevValue: Ref.FloatRef,
    private val scrollScope: ScrollScope
) : Function1<LazyLayoutMeasureScope, Unit> {
    override fun invoke(measureScope: LazyLayoutMeasureScope) {
        // A zero distance pins the target at 0, so the delta undoes any scroll already applied.
        val target = if (distance > 0) {
            measureScope.valueState.value.coerceAtMost(distance)
        } else if (distance < 0) {
            measureScope.valueState.value.coerceAtLeast(distance)
        } else {
            0f
        }
        // For example, with distance 300, value 120 and prevValue 80, this scrolls by 40.
        val delta = target - prevValue.element
        val consumed = scrollScope.scrollBy(delta)
        // Stop when scrolling is blocked at a boundary or the target distance has been reached.
        if (consumed != delta || target != measureScope.valueState.value) {
            measureScope.cancelAnimation()
        }
        // This advances by the requested delta even when less was consumed.
        prevValue.element += delta
    }
}
