package com.salesforce.android.salescloudmobile.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * One row of a list: [id] names it (and tags it for tests), [isSelected] drives its check mark,
 * and [icon] is drawn as its leading image with [iconModifier].
 */
data class ListItemModel(
    val id: String,
    val isSelected: Boolean,
    val icon: Painter?,
    val iconModifier: Modifier,
)
