/*
 * Holds card styling as JSON nodes; the selected styles may be null.
 */
package com.salesforce.easdk.impl.data.repeater

import com.fasterxml.jackson.databind.JsonNode

data class CardProperties (
        val selectedStyles: JsonNode?,
        val styles: JsonNode,
        val rowHeight: String
)
