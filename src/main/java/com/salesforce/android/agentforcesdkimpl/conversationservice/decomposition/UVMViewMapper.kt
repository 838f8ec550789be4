/*
 * Declares the step that maps a parsed type result into a UVM view result.
 */
package com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition

import app.decomposition.types.MapResult
import app.decomposition.types.ParseResult
import app.model3.MessageKind

/**
 * Maps a [ParseResult] into a UVM view result.
 */
internal interface UVMViewMapper {
    /**
     * Annotated so Java callers see a checked Exception. The message kind, component definition
     * and raw bot data accompany the parse result.
     */
    @Throws(Exception::class)
    fun map(parseResult: ParseResult, botsMessageType: MessageKind, uemComponentDefinition: String, botsData: Map<String, Any?>): MapResult
}
