package com.salesforce.mobilecustomization.framework.data

import com.salesforce.mobilecustomization.framework.components.SwipeDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * A data class that holds the attributes to create a specific row action.
 * @param name Something identifying the function of the action, e.g. "delete".
 * @param icon The icon for the action.
 * @param color Background color of the action shown when swiped to that side.
 * @param label Label to show with the action.
 * @param swipePosition Enum position [SwipeDirection] that the action will appear when swiped in that direction.
 * @param displayLabel Option to display label from [RowAction.label]. Default true.
 * @param iconLabelColor Icon and label color. Default black.
 * @param onClick Function to handle clicking on the RowAction.
 */
data class RowAction(
    val name: String,
    val icon: Painter? = null,
    val color: Color,
    val label: String,
    val swipePosition: SwipeDirection? = null,
    val displayLabel: Boolean = true,
    val iconLabelColor: Color = Color.Black,
    val onClick: () -> Unit
)
