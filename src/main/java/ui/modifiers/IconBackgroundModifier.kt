package ui.modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Fills the icon's container with [color] in [shape]; a null colour leaves it unfilled. */
fun Modifier.iconBackground(color: Color?, shape: Shape): Modifier =
    if (color == null) this else background(color, shape)
