/*
 * Holds text with a foreground and a background color read from a JSON node, where -1 (opaque
 * white) is the default passed for both colors when parsing.
 */
package com.salesforce.easdk.impl.bridge.runtime

import androidx.annotation.ColorInt
import com.fasterxml.jackson.databind.JsonNode
import app.ui.layout.ItemStyle

// -1 is opaque white (0xFFFFFFFF)
class FormattedTextComponent internal constructor(
        val text: String,
        @param:ColorInt @field:ColorInt val color: Int = -1,
        @param:ColorInt @field:ColorInt val bgColor: Int = -1
) {

    companion object {
        fun parse(node: JsonNode): FormattedTextComponent {
            // Jackson's path never returns null, so a missing value key gives an empty string
            // instead of throwing.
            val text = node.path("value").asText()
            val color = ItemStyle.parseColorOrDefault(-1, node.path("color").asText())
            val bgColor = ItemStyle.parseColorOrDefault(-1, node.path("backgroundColor").asText())

            return FormattedTextComponent(text, color, bgColor)
        }
    }
}
