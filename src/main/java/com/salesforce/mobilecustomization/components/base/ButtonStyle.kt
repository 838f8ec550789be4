/*
 * Holds a button's background colour, optional border colour and text style as mutable Compose
 * values.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color

data class ButtonStyle(
    var backgroundColor: Color,
    var borderColor: Color? = null,
    var textStyle: TextStyle
) {
    /**
     * Reports itself under a different class name than ButtonStyle.
     */
    override fun toString(): String =
        "SalesforceButtonStyle(backgroundColor=$backgroundColor, borderColor=$borderColor, textStyle=$textStyle)"
}
