/*
 * Picks the concrete StreamingMessageRequest subtype for a JSON object by reading its "type"
 * field, then lets that subtype's serializer decode the whole object.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object StreamingMessageRequestSerializer : JsonContentPolymorphicSerializer<StreamingMessageRequest>(StreamingMessageRequest::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<StreamingMessageRequest> {
        // A missing type gives null and falls to the else branch. Matching is case-sensitive, so
        // "text" throws.
        val type = element.jsonObject["type"]?.jsonPrimitive?.content

        return when (type) {
            "Text" -> StreamingTextMessageRequest.serializer()
            "Reply" -> StreamingReplyMessageRequest.serializer()
            "PlanTemplate" -> StreamingPlanTemplateMessageRequest.serializer()
            "Cancel" -> StreamingCancelMessageRequest.serializer()
            else -> throw SerializationException("Unknown type: $type")
        }
    }
}
