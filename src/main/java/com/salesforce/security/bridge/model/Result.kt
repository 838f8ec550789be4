/*
 * Declares a result that carries its ExecutorResultType, its JSON data and whether errors
 * occurred.
 */
package com.salesforce.security.bridge.model

import com.salesforce.security.bridge.enums.ExecutorResultType
import kotlinx.serialization.json.JsonElement

interface Result {
    val type: ExecutorResultType
    val data: JsonElement
    val hasErrors: Boolean
}
