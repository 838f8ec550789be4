package app.sort

import androidx.compose.ui.graphics.vector.ImageVector as RowActionIcon

/** An action offered on a row, with its background color and icon. */
data class RowAction(val name: String, val backgroundColor: Int, val icon: RowActionIcon)
