package com.salesforce.mobilecustomization.framework.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object ContainerItemMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Every child gets the parent's constraints unchanged, so each may be as wide as the item.
        val placeables = measurables.map { it.measure(constraints) }

        // Expected to be a 2 children or 1
        var height = 0
        // Height stays zero unless there are two or more children and the first has height; an
        // empty child with its spacer collapses to nothing instead of leaving a 16-unit gap.
        if (placeables.size > 1 && placeables[0].height > 0) {
            placeables.forEach {
                height += it.height
            }
        }

        // first() throws on an empty list, so at least one child is required.
        var width = placeables.first().width // Take the width of the first child
        placeables.forEach {
            if (width < it.width) {
                // Keep the largest width
                width = it.width
            }
        }

        return layout(width, height) {
            var y = 0
            placeables.forEach {
                // Stack each child below the previous one
                it.place(0, y)
                y += it.height
            }
        }
    }


}
