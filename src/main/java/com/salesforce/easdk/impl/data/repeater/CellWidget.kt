/*
 * Describes one cell widget by type name, parameters and position JSON.
 */
package com.salesforce.easdk.impl.data.repeater

import com.fasterxml.jackson.databind.JsonNode

data class CellWidget (
        val parameters: JsonNode,
        val position: JsonNode,
        val type: String
)
