package com.salesforce.android.salescloudmobile.model

import app.contacts2.JsonConfigurator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Decode-only serializer for the "results" array of a batched related list count response. Each
 * entry carries a statusCode and a "result": a count on 200, otherwise the list of errors; they
 * become [RelatedListCountBatchItemResponse] items with successResult or errorResult set.
 */
internal object BatchResponseDeserializer : KSerializer<List<Any>> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(List::class.simpleName.toString()) {}

    private val json = Json(builderAction = JsonConfigurator)

    override fun deserialize(decoder: Decoder): List<Any> {
        val items = mutableListOf<Any>()
        // Works only with the Json format; another decoder fails this cast.
        val jsonTree = (decoder as JsonDecoder).decodeJsonElement()
        (jsonTree as JsonArray).forEach {
            val entry = it.jsonObject
            val statusCode = entry["statusCode"]?.jsonPrimitive?.int ?: return@forEach
            val result = entry["result"]
            items.add(
                if (statusCode == 200) {
                    RelatedListCountBatchItemResponse(
                        statusCode = statusCode,
                        successResult = result?.let { json.decodeFromJsonElement(RelatedListCountSuccess.serializer(), it) }
                    )
                } else {
                    RelatedListCountBatchItemResponse(
                        statusCode = statusCode,
                        errorResult = (result as? JsonArray)?.map { json.decodeFromJsonElement(RelatedListCountError.serializer(), it) }
                    )
                }
            )
        }
        return items
    }

    /**
     * Writes nothing: the response is only ever read.
     */
    override fun serialize(encoder: Encoder, value: List<Any>) {
    }
}
