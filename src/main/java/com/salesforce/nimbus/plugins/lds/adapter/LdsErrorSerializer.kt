/*
 * Converts LdsError values to and from JSON trees by hand, and works only with JSON encoders and
 * decoders. Decoding reads a single JsonElement. A bare primitive or array becomes an LdsWireError
 * carrying its text. An object is dispatched on its "errorType" string to the matching subtype,
 * and an unknown or absent type falls back to LdsWireError. Encoding fills an ordered map from the
 * subtype's fields and then adds "errorType", so its output carries the discriminator that
 * decoding reads.
 */
package com.salesforce.nimbus.plugins.lds.adapter

import errors.RequiredFieldException

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Serializer converting between LdsError and raw JSON elements
 */
class LdsErrorSerializer : KSerializer<LdsError> {
    /**
     * Used only for its descriptor; all reading and writing is done by hand below.
     */
    private val delegateSerializer = LdsError.serializer()
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun deserialize(decoder: Decoder): LdsError {
        // decodeJsonElement exists only on JsonDecoder, so any other format fails here with
        // IllegalArgumentException.
        require(decoder is JsonDecoder)
        val element = decoder.decodeJsonElement()
        // The primitive's unquoted content becomes the message, e.g. "timeout" gives timeout and
        // the number 404 gives "404".
        if (element is JsonPrimitive) {
            return LdsError.LdsWireError(
                message = element.content
            )
        }
        // An array keeps its JSON text as the message, e.g. [1,2] gives "[1,2]".
        if (element is JsonArray) {
            return LdsError.LdsWireError(
                message = element.toString()
            )
        }
        require(element is JsonObject)
        // A missing key or a JSON null yields a null type, which falls to the else branch.
        val errorType = element["errorType"]?.jsonPrimitive?.content
        return when (errorType) {
            LdsErrorType.FETCH_RESPONSE.value -> {
                // Every field is optional, but a non-integer status or a non-primitive header
                // value throws during conversion; a missing body becomes JsonNull.
                LdsError.FetchResponseError(
                    status = element["status"]?.jsonPrimitive?.int,
                    statusText = element["statusText"]?.jsonPrimitive?.content,
                    ok = element["ok"]?.jsonPrimitive?.boolean,
                    body = element["body"] ?: JsonNull,
                    headers = element["headers"]?.jsonObject?.mapValues { entry ->
                        entry.value.jsonPrimitive.content
                    }
                )
            }

            LdsErrorType.GRAPHQL_ERROR.value -> {
                // Missing extensions, locations or paths become empty collections. Each location
                // must be an object with integer line and column, or RequiredFieldException is
                // thrown.
                LdsError.GraphQLError(
                    extensions = element["extensions"]?.jsonObject?.mapValues { entry ->
                        entry.value.jsonPrimitive.content
                    } ?: mapOf(),
                    locations = element["locations"]?.jsonArray?.map {
                        require(it is JsonObject)
                        GqlErrorLocation(
                            line = it["line"]?.jsonPrimitive?.int ?: throw RequiredFieldException(
                                "Line is required for GraphQLError location"
                            ),
                            column = it["column"]?.jsonPrimitive?.int ?: throw RequiredFieldException(
                                "Column is required for GraphQLError location"
                            )
                        )
                    } ?: listOf(),
                    message = element["message"]?.jsonPrimitive?.content,
                    paths = element["paths"]?.jsonArray?.map {
                        // Segments stay raw primitives, so string and numeric path parts both
                        // survive.
                        it.jsonPrimitive
                    } ?: listOf()
                )
            }

            LdsErrorType.NETWORK_ADAPTER_ERROR.value -> {
                LdsError.NetworkAdapterError(
                    message = element["message"]?.jsonPrimitive?.content
                )
            }

            LdsErrorType.ADAPTER_ERROR.value -> {
                LdsError.AdapterError(
                    error = element["error"]?.jsonArray?.map {
                        require(it is JsonObject)
                        LdsError.GraphQLError(
                            message = it["message"]?.jsonPrimitive?.content
                        )
                    }
                )
            }

            else -> {
                // LdsWireError
                val theEl = element["body"]?.let {
                    // A string body is rebuilt as a plain string primitive; objects, arrays and
                    // other primitives pass through unchanged.
                    if (it is JsonPrimitive && it.isString) {
                        return@let JsonPrimitive(it.content)
                    } else {
                        return@let it
                    }
                }
                return LdsError.LdsWireError(
                    message = element["message"]?.jsonPrimitive?.content ?: element.toString(),
                    body = theEl
                )
            }
        }
    }

    override fun serialize(encoder: Encoder, value: LdsError) {
        require(encoder is JsonEncoder)
        // buildMap keeps insertion order, so "errorType" is always the last key written.
        val json = buildMap<String, JsonElement> {
            when (value) {
                is LdsError.FetchResponseError -> {
                    // status and ok are always written, as JSON null when unset; statusText and
                    // headers only appear when present.
                    put("status", JsonPrimitive(value.status))
                    put("ok", JsonPrimitive(value.ok))
                    put("body", value.body)
                    value.statusText?.apply { put("statusText", JsonPrimitive(this)) }
                    value.headers?.apply {
                        put("headers", buildJsonObject {
                            forEach { (k, v) -> put(k, JsonPrimitive(v)) }
                        })
                    }
                }

                is LdsError.GraphQLError -> {
                    // extensions, locations and paths are written even when empty, mirroring the
                    // empty defaults used when decoding.
                    put("extensions", buildJsonObject {
                        value.extensions.forEach { (k, v) -> put(k, JsonPrimitive(v)) }
                    })
                    put("locations", buildJsonArray {
                        value.locations.forEach {
                            add(buildJsonObject {
                                put("line", JsonPrimitive(it.line))
                                put("column", JsonPrimitive(it.column))
                            })
                        }
                    })
                    value.message?.apply {
                        put("message", JsonPrimitive(this))
                    }
                    put("paths", JsonArray(value.paths.toList()))
                }

                is LdsError.NetworkAdapterError -> {
                    value.message?.apply {
                        put("message", JsonPrimitive(this))
                    }
                }

                is LdsError.AdapterError -> {
                    value.error?.apply {
                        put("error", buildJsonArray {
                            forEach { add(buildJsonObject {
                                // A null message is written as JSON null, which decodes back to a
                                // null message.
                                put("message", JsonPrimitive(it.message))
                            }) }
                        })
                    }
                }

                is LdsError.LdsWireError -> {
                    value.message?.apply {
                        put("message", JsonPrimitive(this))
                    }
                    value.body?.apply {
                        put("body", this)
                    }
                }
            }
            // Written for every subtype, giving deserialize the value it dispatches on.
            put("errorType", JsonPrimitive(value.errorType.value))
        }
        // The map is wrapped once into a JsonObject and emitted as a single element.
        encoder.encodeJsonElement(JsonObject(json))
    }
}
