package ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Draws a line of the given color and width along the bottom edge, across the full width, behind
 * the content.
 */
fun Modifier.bottomBorder(color: Color, width: Dp): Modifier = drawBehind {
    val strokeWidthPx = width.toPx()
    // Half the stroke is subtracted so the line, centered on its y coordinate, stays inside the
    // bottom edge.
    val y = size.height - strokeWidthPx / 2
    drawLine(color = color, start = Offset(0f, y), end = Offset(size.width, y), strokeWidth = strokeWidthPx)
}

/** The same line, for the callers that pass the width first (BottomBorderModifier's getter). */
fun Modifier.bottomBorder(width: Dp, color: Color): Modifier = bottomBorder(color, width)

/**
 * Makes the whole area clickable, with an optional label read out for the click action.
 */
fun Modifier.clickableArea(onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    clickable(onClickLabel = onClickLabel, onClick = onClick)

/**
 * Applies [block] with the value when it is not null; otherwise leaves the modifier as it is.
 */
fun <T : Any> Modifier.ifNotNull(value: T?, block: Modifier.(T) -> Modifier): Modifier =
    if (value != null) then(block(Modifier, value)) else this

/**
 * Adds the modifier that [block] makes only when [condition] holds; otherwise leaves the modifier
 * as it is.
 */
fun Modifier.thenIf(condition: Boolean, block: () -> Modifier): Modifier =
    if (condition) then(block()) else this
