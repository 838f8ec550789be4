package app.compose.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The width and color of a border. */
typealias BorderStyle = BorderStroke

/** A border of [width] in the solid [color]. */
fun BorderStyle(width: Dp, color: Color): BorderStyle = BorderStroke(width, color)
