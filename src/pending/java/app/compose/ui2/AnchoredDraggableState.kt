/*
 * Keeps snapshot state for a component dragged between anchor positions: the current value, a
 * NaN-initialized offset, velocity, a pending target and the anchors. anchoredDrag and animateTo
 * run under mutatorMutex. In a finally block, each then snaps the current value to the closest
 * anchor when the offset is within 0.5 of it and confirmValueChange agrees. settle picks a target
 * with findTargetAnchor and passes it, or the previous value if refused, to x6_2.b.
 * dispatchRawDelta moves the offset within the anchor range.
 */
package app.compose.ui2

import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.State
import app.bootstrap.PrimingStateHolder
import app.compose.lambdas.ActionLambda
import app.compose.lambdas.AnchorAnimationSpec
import app.dragging.DragBlock
import app.encoders.FloatStateFactory
import app.encoders.MutableStateFactory
import app.priority.DragPriority
import app.snapshots.MutableFloatValueState
import app.snapshots.MutableValueState
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import kotlin.math.abs
import kotlin.ranges.coerceIn

class AnchoredDraggableState(
    initialValue: Any?,
    val positionalThreshold: (distance: Float) -> Float,
    val velocityThreshold: () -> Float,
    val animationSpec: AnchorAnimationSpec,
    val confirmValueChange: (Any?) -> Boolean,
) {

    companion object {
        const val UNSET = 0
    }

    val mutatorMutex = ListItemContent()

    val dragScope = PrimingStateHolder(this)

    val currentValueState: MutableValueState = MutableStateFactory.mutableStateOf(initialValue)

    val targetValueState: State<*> = MutableStateFactory.derivedStateOf(AnchoredStateCalculation(this, 4))

    val closestValueState: State<*> = MutableStateFactory.derivedStateOf(AnchoredStateCalculation(this, 2))

    /**
     * NaN means no delta has been applied yet. The offset getter throws on it, while
     * dispatchRawDelta and coerceOffset count it as 0.
     */
    val offsetState: MutableFloatValueState = FloatStateFactory.mutableFloatStateOf(Float.NaN)

    init {
        // derived state whose value is not kept
        MutableStateFactory.derivedStateOfWithPolicy(
            MutableStateFactory.defaultPolicy(),
            AnchoredStateCalculation(this, 3)
        )
    }

    val velocityState: MutableFloatValueState = FloatStateFactory.mutableFloatStateOf(0f)

    val pendingTarget: MutableValueState = MutableStateFactory.mutableStateOf(null)

    val anchorsState: MutableValueState = MutableStateFactory.mutableStateOf(EmptyListContent(emptyMap()))

    val draggableState = DragStateAdapter(this)

    val offset: Float
        get() {
            if (offsetState.floatValue.isNaN()) {
                throw IllegalStateException(
                    "The offset was read before being initialized. Did you access the offset in a " +
                        "phase before layout, like effects or composition?"
                )
            }
            return offsetState.floatValue
        }

    @Suppress("UNCHECKED_CAST")
    val anchors: DraggableAnchors<Any?>
        get() = anchorsState.value as DraggableAnchors<Any?>

    suspend fun anchoredDrag(
        mutatePriority: DragPriority,
        block: DragBlock,
    ) {
        try {
            mutatorMutex.mutate(mutatePriority, AnchoredDragAction(block, this, null))
        } finally {
            // Runs even when the drag is cancelled or throws. Example: offset 99.7 and closest
            // anchor 100 differ by 0.3, so the value becomes that anchor if confirmed. Offset 98
            // leaves it unchanged, and a NaN offset never passes the 0.5 test.
            val closest = anchors.closestAnchor(offsetState.floatValue)
            if (closest != null &&
                abs(offsetState.floatValue - anchors.positionOf(closest)) <= 0.5f &&
                confirmValueChange(closest)
            ) {
                setCurrentValue(closest)
            }
        }
    }

    suspend fun animateTo(
        targetValue: Any?,
        mutatePriority: DragPriority,
        block: FilterGroupClickAction,
    ) {
        // A target with no anchor becomes the current value at once, without animating or taking
        // the mutex.
        if (!anchors.hasAnchorFor(targetValue)) {
            setCurrentValue(targetValue)
            return
        }
        try {
            mutatorMutex.mutate(mutatePriority, AnchoredDragToAction(this, targetValue, block, null))
        } finally {
            setPendingValue(null)
            val closest = anchors.closestAnchor(offsetState.floatValue)
            if (closest != null &&
                abs(offsetState.floatValue - anchors.positionOf(closest)) <= 0.5f &&
                confirmValueChange(closest)
            ) {
                setCurrentValue(closest)
            }
        }
    }

    fun findTargetAnchor(offset: Float, velocity: Float, currentAnchor: Any?): Any? {
        val anchors = anchors
        val closestAnchor = anchors.positionOf(currentAnchor)
        val velocityThreshold = velocityThreshold()
        // closestAnchor holds the position of currentAnchor, which is NaN when it has no anchor.
        // In that case, or when the offset already sits on it, the value stays.
        if (closestAnchor.isNaN() || closestAnchor == offset) return currentAnchor
        if (closestAnchor < offset) {
            if (velocity >= velocityThreshold) {
                return anchors.closestAnchor(offset, true)!!
            }
            val nextAnchor = anchors.closestAnchor(offset, true)!!
            // Past the current anchor, a fling at or above the threshold jumps to the next anchor.
            // Otherwise the value switches once the offset reaches the current position plus the
            // positional threshold. Example: current at 0, next at 100 and
            // positionalThreshold(100) = 50 give a boundary of 50, so offset 60 returns the next
            // anchor and offset 40 keeps the current one.
            return if (!(offset < abs(
                    abs(
                        positionalThreshold(
                            abs(
                                anchors.positionOf(nextAnchor) - closestAnchor
                            )
                        )
                    ) + closestAnchor
                ))
            ) {
                nextAnchor
            } else {
                currentAnchor
            }
        } else {
            // Behind the current anchor, a fling at or below the negated threshold jumps to the
            // nearest anchor in the negative direction.
            if (velocity <= -velocityThreshold) {
                return anchors.closestAnchor(offset, false)!!
            }
            val previousAnchor = anchors.closestAnchor(offset, false)!!
            // The boundary is the current position minus the positional threshold. Example:
            // current at 100, previous at 0 and positionalThreshold(100) = 50 give 50, so offset
            // 40 returns the previous anchor and offset 60 stays. With current at 0 and previous
            // at -100 the boundary is also 50, so offset -60 switches.
            val threshold = abs(
                closestAnchor - abs(
                    positionalThreshold(
                        abs(
                            closestAnchor - anchors.positionOf(previousAnchor)
                        )
                    )
                )
            )
            // negative offsets are compared by their magnitude
            val reached = if (offset < 0f) !(abs(offset) < threshold) else !(offset > threshold)
            return if (reached) {
                previousAnchor
            } else {
                currentAnchor
            }
        }
    }

    /**
     * Returns the part of the delta actually applied. Example: offset 90, largest anchor 100 and
     * delta 20 clamp to 100 and return 10. On the first call the NaN offset counts as 0.
     */
    fun dispatchRawDelta(delta: Float): Float {
        val newOffset = coerceOffset(delta)
        val oldOffset = if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue
        offsetState.floatValue = newOffset
        return newOffset - oldOffset
    }

    fun coerceOffset(proposedOffset: Float): Float {
        val offset = if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue
        return (offset + proposedOffset).coerceIn(
            anchors.minAnchor(),
            anchors.maxAnchor()
        )
    }

    fun setCurrentValue(newValue: Any?) {
        currentValueState.value = newValue
    }

    fun setPendingValue(newValue: Any?) {
        pendingTarget.value = newValue
    }

    suspend fun settle(velocity: Float) {
        val previousValue = currentValueState.value
        val targetValue = findTargetAnchor(offset, velocity, previousValue)
        if (confirmValueChange(targetValue)) {
            x6_2.b(this, targetValue, velocity)
        } else {
            x6_2.b(this, previousValue, velocity)
        }
    }

    fun tryAnimateTo(
        targetValue: Any?,
    ): Boolean {
        val secondCondition = ActionLambda(24, this, targetValue)
        val mutex = mutatorMutex.mutex
        // tryLock with a null owner does not suspend. If the lock is busy, nothing runs and false
        // is returned. Otherwise ActionLambda runs under the lock, and the lock is released even
        // if it throws.
        val firstCondition = mutex.tryLock(null)
        if (firstCondition) {
            try {
                secondCondition.invoke()
            } finally {
                mutex.unlock(null)
            }
        }
        return firstCondition
    }
}
