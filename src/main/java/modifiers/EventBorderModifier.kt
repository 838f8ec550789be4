package modifiers

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components2.EventBorder

/** Draws [border] in [color] around the content; a null colour draws no border. */
fun Modifier.withBorder(color: Color?, border: EventBorder): Modifier =
    if (color == null) this else this.border(border.width, color, border.shape)
