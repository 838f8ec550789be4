package com.salesforce.mobilecustomization.components.base

import android.graphics.Bitmap
import com.salesforce.mobilecustomization.components.data.MCFButtonHandling

/**
 * Button information for feed based widgets.
 * @param id  button id or contextId
 * @param label text to be shown on the button
 * @param leadingIcon icon to be placed to the left of the label
 * @param trailingIcon icon to be placed to the right of the label
 * @param style The Button shape and coloration properties
 * @param properties additional button properties
 */
class FeedWidgetHost (
    val id:String,
    val label: String,
    val leadingIcon: Bitmap? = null,
    val trailingIcon: Bitmap? = null,
    val style: ButtonStyle2 = ButtonStyle2.NEUTRAL_BUTTON,
    val properties: Map<String, Any>,
    var handlers: List<MCFButtonHandling>?
    )
