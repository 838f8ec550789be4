package app.sort

import ui.trimpath.RowActionIcon

/** An action offered on a row, with its background color and icon. */
data class RowAction(val name: String, val backgroundColor: Int, val icon: RowActionIcon)
