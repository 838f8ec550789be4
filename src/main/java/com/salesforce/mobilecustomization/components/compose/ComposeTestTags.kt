/*
 * Modifier extensions that attach test and accessibility semantics, add ripple click handling, and
 * draw a bottom border line. The semantics helpers write properties directly into the node's
 * semantics block. The click and border helpers use composed so that each call site can remember
 * its own interaction source or read the current density.
 */
package com.salesforce.mobilecustomization.components.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.ripple
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Test utility that tags the node with the given [identifier].
 */
fun Modifier.locator(identifier: String) = semantics {
    // Assign the test tag to the node representing the current composable
    testTag = identifier

    // Also exposes the test tag as the view resource id, so UI tools that look nodes up by Android
    // resource id can find this node.
    testTagsAsResourceId = true
}

/**
 * Replaces custom semantic accessibility actions
 */
fun Modifier.customAccessibilityActions(actions: List<CustomAccessibilityAction>) = semantics {
    customActions = actions
}

/**
 * Adds a clickable modifier that invokes [onClick].
 */
fun Modifier.onClick(bounded: Boolean = true, onClick: () -> Unit) = composed {
    // The remembered interaction source persists across recompositions only because this runs
    // inside composed, which gives each call site its own composition scope.
    clickable(
        indication = ripple(bounded = bounded),
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick
    )
}

/**
 * Draws a horizontal line along the bottom edge, starting startPadding in from the left and
 * running to the full width.
 */
fun Modifier.bottomBorder(strokeWidth: Dp, startPadding: Dp, color: Color) = composed {
    val density = LocalDensity.current
    // Dp values are converted to pixels with the current density, so 1.dp at density 2 gives 2px.
    val strokeWidthPx = density.run { strokeWidth.toPx() }
    val startPaddingPx = density.run { startPadding.toPx() }

    Modifier.drawBehind {
        val width = size.width
        // A line is centred on its y, so lifting it by half the stroke keeps it inside the bounds:
        // height 40px with a 2px stroke gives y = 39, covering 38 to 40.
        val height = size.height - strokeWidthPx / 2

        drawLine(
            color = color,
            start = Offset(x = startPaddingPx, y = height),
            end = Offset(x = width, y = height),
            strokeWidth = strokeWidthPx
        )
    }
}
