package com.salesforce.easdk.impl.util

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.easdk.impl.data.EaJacksonObjectMapper

/**
 * Conversions between JSON text, Jackson trees and plain maps and lists, all through the shared
 * EaJacksonObjectMapper so they follow its null and unknown-property rules.
 */
object JsonUtils {

    fun toJsonString(value: Any?): String = EaJacksonObjectMapper.writeValueAsString(value)

    fun toString(value: Any?): String = EaJacksonObjectMapper.writeValueAsString(value)

    fun toJSON(raw: String): JsonNode = EaJacksonObjectMapper.readTree(raw)

    fun toMap(node: JsonNode): Map<String, Any?> =
        EaJacksonObjectMapper.convertValue(node, object : TypeReference<Map<String, Any?>>() {})

    fun toMap(raw: String): Map<String, Any?> =
        EaJacksonObjectMapper.readValue(raw, object : TypeReference<Map<String, Any?>>() {})

    fun toList(node: JsonNode): List<Any?> =
        EaJacksonObjectMapper.convertValue(node, object : TypeReference<List<Any?>>() {})

    /**
     * The element type is the caller's to know: a JSON array of strings reads as List<String>.
     */
    fun toList(raw: String): List<String> =
        EaJacksonObjectMapper.readValue(raw, object : TypeReference<List<String>>() {})
}
