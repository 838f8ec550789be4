/*
 * Contract that parses an ESType under a named root property into a ParseResult; it may return
 * null or throw.
 */
package com.salesforce.android.copilotsdkimpl.conversationservice.decomposition

import com.salesforce.android.copilotsdkimpl.data.ESType
import app.decomposition.types.ParseResult

internal interface TypeParser {
    @Throws(Exception::class)
    fun parse(esType: ESType, rootPropertyName: String): ParseResult?
}
