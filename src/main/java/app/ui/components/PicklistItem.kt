/*
 * Holds one picklist entry: its title, whether it is selected, and an optional image with its own
 * modifier.
 */
package app.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

data class PicklistItem(
    val title: String,
    val isSelected: Boolean,
    val image: Painter? = null,
    val imageModifier: Modifier = Modifier,
)
