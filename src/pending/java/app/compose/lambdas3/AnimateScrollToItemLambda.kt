package app.compose.lambdas3

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateScrollScope

import app.compose.lambdas.LazyLayoutMeasureScope
import app.compose.lambdas.ScrollResult

import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * One animation frame of scrolling toward [index]: scrolls by the frame's delta, stops once the
 * target is passed, and throws [AnimateScrollException] with the exact distance once the item is visible.
 */
internal class AnimateScrollToItemLambda(
    private val scope: LazyLayoutAnimateScrollScope,
    private val index: Int,
    private val targetDistance: Float,
    private val prevValue: Ref.FloatRef,
    private val scrollScope: ScrollScope,
    private val keepLooping: Ref.BooleanRef,
    private val forward: Boolean,
    private val boundDistance: Float,
    private val loopCount: Ref.IntRef,
    private val animationState: Ref.ObjectRef<ScrollResult>
) : Function1<LazyLayoutMeasureScope, Unit> {
    override fun invoke(measureScope: LazyLayoutMeasureScope) {
        if (!scope.isItemVisible(index)) {
            // Clamping keeps the scroll from overshooting. For example, with targetDistance 500
            // and an animated value of 620, value becomes 500.
            val value = if (targetDistance > 0f) {
                measureScope.valueState.value.coerceAtMost(targetDistance)
            } else {
                measureScope.valueState.value.coerceAtLeast(targetDistance)
            }
            // The delta is taken against the total already applied, so each frame scrolls only the
            // new part.
            val delta = value - prevValue.element
            val consumed = scrollScope.scrollBy(delta)
            if (!scope.isItemVisible(index) && !isTargetReached(forward, scope, index)) {
                // Scrolling was blocked: stop the loop.
                if (delta != consumed) {
                    measureScope.cancelAnimation()
                    keepLooping.element = false
                    return
                }
                prevValue.element += delta
                if (forward) {
                    if (measureScope.valueState.value > boundDistance) {
                        measureScope.cancelAnimation()
                    }
                } else if (measureScope.valueState.value < -boundDistance) {
                    measureScope.cancelAnimation()
                }
                // Still far away after two loops: jump to 100 items before the target.
                if (forward) {
                    // For example, with index 500 and lastVisibleItemIndex 350 on the second loop,
                    // the gap is 150, so it snaps to item 400.
                    if (loopCount.element >= 2 && index - scope.lastVisibleItemIndex > 100) {
                        scope.snapToItem(scrollScope, index - 100, 0)
                    }
                } else if (loopCount.element >= 2 && scope.firstVisibleItemIndex - index > 100) {
                    scope.snapToItem(scrollScope, index + 100, 0)
                }
            }
        }

        if (isTargetReached(forward, scope, index)) {
            // Passed the target: snap to it and stop.
            scope.snapToItem(scrollScope, index, 0)
            keepLooping.element = false
            measureScope.cancelAnimation()
        } else if (scope.isItemVisible(index)) {
            // Item is visible: hand the exact distance to the caller.
            val accurateOffset = scope.calculateDistanceTo(index)
            // Throwing ends this frame before any further state changes. The exception carries the
            // rounded remaining distance and the current animation state.
            throw AnimateScrollException(
                accurateOffset.roundToInt(),
                animationState.element
            )
        }
    }
}
