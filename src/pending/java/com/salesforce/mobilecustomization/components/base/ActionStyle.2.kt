package com.salesforce.mobilecustomization.components.base

import androidx.annotation.DrawableRes

/**
 * Data class representing the style of an action.
 *
 * @property icon The drawable resource ID for the icon.
 * @property label The label text for the action.
 * @property color The color for the action.
 */
internal data class ActionStyle(
    @DrawableRes val icon: Int,
    val label: String,
    val color: String
)
