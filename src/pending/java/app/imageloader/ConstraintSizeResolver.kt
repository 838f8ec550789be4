/*
 * Acts both as an image-request size source and as a layout modifier, and the two roles share the
 * constraints and continuation fields. Each measure pass stores its incoming constraints. size()
 * suspends while the constraints are unspecified, so an image load can wait for a layout pass that
 * happens later; it then maps the maximum width and height to a Size.
 */
package app.imageloader

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import composeimage.ConstraintsDefaults
import units.Constraints
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ConstraintSizeResolver : SizeResolver, LayoutModifier {
    private var continuation: Continuation<Unit>? = null
    private var constraints: Long = ConstraintsDefaults.Unspecified

    // Convert constraints to Size even if they are unbounded.
    override suspend fun size(): Size {
        if (Constraints.isUnspecified(constraints)) {
            val cont = continuation
            // An earlier waiter is kept in cont and resumed after this call wakes, so several
            // pending size() calls are released one after another.
            suspendCoroutine { continuation = it }
            cont?.resume(Unit)
        }

        val width =
            when (val width = Constraints.maxWidth(constraints)) {
                // An unbounded maximum maps to Undefined: maxWidth 300 with an infinite height
                // gives Size(Dimension(300), Dimension.Undefined).
                Int.MAX_VALUE -> Dimension.Undefined
                else -> Dimension(width)
            }

        val height =
            when (val height = Constraints.maxHeight(constraints)) {
                Int.MAX_VALUE -> Dimension.Undefined
                else -> Dimension(height)
            }

        return Size(width, height)
    }

    // Resumes a pending size() call once the constraints are specified.
    fun updateConstraints(constraints: Long) {
        this.constraints = constraints

        if (Constraints.isUnspecified(constraints).not()) {
            continuation?.resume(Unit)
            continuation = null
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        updateConstraints(constraints.value)
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
