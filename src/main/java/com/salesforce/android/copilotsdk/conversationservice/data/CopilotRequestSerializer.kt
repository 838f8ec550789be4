/*
 * Decodes a CopilotRequest from a JSON object whose "type" decides how "value" is read: an
 * utterance's value as a plain string, a plan's as a CopilotPlan. Failures inside the try,
 * including an unknown type, come out as a SerializationException, and encoding writes nothing.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object CopilotRequestSerializer : KSerializer<CopilotRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("${CopilotRequestSerializer::class.simpleName}") {}

    override fun deserialize(decoder: Decoder): CopilotRequest {
        val jsonElement = (decoder as JsonDecoder).decodeJsonElement()
        val jsonObject = jsonElement as JsonObject
        // A missing or non-primitive "type" makes this cast throw before the try, so that
        // exception reaches the caller unwrapped.
        val type = jsonObject["type"] as JsonPrimitive
        return try {
            val value: Any? = when (type.content) {
                "utterance" -> (jsonObject["value"] as JsonPrimitive).content
                "plan" ->
                    jsonObject["value"]?.let {
                        // Uses the default Json configuration rather than the caller's, so an
                        // unknown key in the plan fails the decode.
                        Json.decodeFromJsonElement(
                            CopilotPlan.serializer(),
                            it,
                        )
                    }
                else -> null
            }
            // Unknown types have no value and fail here
            CopilotRequest(
                type = type.content,
                value = value!!,
            )
        } catch (e: Exception) {
            // Only the message is kept; the caught exception is not attached as the cause.
            throw SerializationException(e.message)
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: CopilotRequest,
    ) {
        // Serialization is not supported; nothing is written.
    }
}
