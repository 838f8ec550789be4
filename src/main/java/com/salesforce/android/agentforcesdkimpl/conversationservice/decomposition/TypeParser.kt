package com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition

import app.decomposition.types.ParseResult
import com.salesforce.android.agentforcesdkimpl.data.ESType

/**
 * Parses an [ESType] into a [ParseResult].
 */
internal interface TypeParser {
    /**
     * Parses the given type for the named root property.
     */
    @Throws(Exception::class)
    fun parse(esType: ESType, rootPropertyName: String): ParseResult?
}
