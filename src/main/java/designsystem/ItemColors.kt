package designsystem

import androidx.compose.ui.graphics.Color

/** The colours of a list item: its background, its text and its icon. */
data class ItemColors(
    val background: Color,
    val text: Color,
    val icon: Color,
)
