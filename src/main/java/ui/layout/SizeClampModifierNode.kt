/*
 * Layout node that can force its child to an exact width and height. On each axis, a state value
 * times fraction, rounded, becomes both the minimum and the maximum. A missing state, or a result
 * equal to Int.MAX_VALUE, leaves that axis with the incoming constraints. The node reports the
 * child's measured size and places it at the top-left.
 */
package ui.layout

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class SizeClampModifierNode : Modifier.Node(), LayoutModifierNode {
    var minHeightState: State<Int>? = null
    var minWidthState: State<Int>? = null
    /**
     * Defaults to 0, so a set state with fraction still 0 forces that axis to size 0.
     */
    var fraction: Float = 0f

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        var roundToInt: Int
        var roundToInt2: Int
        val intValue: Int? = minWidthState?.value
        var intValue2: Int = Integer.MAX_VALUE
        // A null state or Int.MAX_VALUE marks the width as unconstrained here; for example, a
        // width of 200 with fraction 0.5 gives 100.
        if (intValue == null || intValue == Integer.MAX_VALUE) {
            roundToInt = Integer.MAX_VALUE
        } else {
            roundToInt = Math.round(intValue.toFloat() * fraction)
        }
        val intValue3 = minHeightState?.value
        if (intValue3 != null && intValue3 != Integer.MAX_VALUE) {
            intValue2 = Math.round(intValue3.toFloat() * fraction)
        }
        // Math.round saturates at Int.MAX_VALUE, so a huge product is treated as unset, the same
        // as no state.
        if (roundToInt != Integer.MAX_VALUE) {
            roundToInt2 = roundToInt
        } else {
            roundToInt2 = constraints.minWidth
        }
        val roundToInt3 = if (intValue2 != Integer.MAX_VALUE) intValue2 else constraints.minHeight
        // A set axis gets min equal to max, for example 100..100; an unset axis keeps the parent's
        // min..max range.
        val placeable = measurable.measure(Constraints(roundToInt2, if (roundToInt == Integer.MAX_VALUE) constraints.maxWidth else roundToInt, roundToInt3, if (intValue2 == Integer.MAX_VALUE) {
            constraints.maxHeight
        } else {
            intValue2
        }))
        // The parent is sized to whatever the child measured, and PlaceChildLambda draws it with
        // no offset.
        return layout(placeable.width, placeable.height, placementBlock = PlaceChildLambda(placeable))
    }
}
