/*
 * Picks the concrete request class for a streaming message from its JSON "type" field, so a
 * BaseMessageRequest decodes as a text, reply or cancel request. The chosen serializer then reads
 * the whole object.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object BaseMessageRequestSerializer : JsonContentPolymorphicSerializer<BaseMessageRequest>(BaseMessageRequest::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<BaseMessageRequest> {
        // The element must be a JSON object and its "type" a primitive, or the jsonObject or
        // jsonPrimitive accessor throws before the match is reached.
        val type = element.jsonObject["type"]?.jsonPrimitive?.content

        // Matching is case-sensitive; another value or a missing type throws SerializationException.
        return when (type) {
            "Text" -> StreamingTextMessageRequest.serializer()
            "Reply" -> StreamingReplyMessageRequest.serializer()
            "Cancel" -> StreamingCancelMessageRequest.serializer()
            else -> throw SerializationException("Unknown type: $type")
        }
    }
}
