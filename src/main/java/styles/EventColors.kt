package styles

import androidx.compose.ui.graphics.Color

/**
 * The colours of one event card: its fill, its border (null draws none), its title and its
 * subtitle.
 */
data class EventColors(
    val background: Color,
    val border: Color?,
    val title: Color,
    val subtitle: Color,
)
