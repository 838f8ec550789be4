/*
 * Contract that turns a ParseResult, the message kind, a component definition string and the raw
 * bots data into a view node; implementations may throw any Exception.
 */
package com.salesforce.android.copilotsdkimpl.conversationservice.decomposition

import app.model3.MessageKind as BotsMessageType
import app.decomposition.types.ParseResult
import app.decomposition.types.MapResult as ViewNode

internal interface UVMViewMapper {
    @Throws(Exception::class)
    fun map(parseResult: ParseResult, botsMessageType: BotsMessageType, uemComponentDefinition: String, botsData: Map<String, Any?>): ViewNode
}
