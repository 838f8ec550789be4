package com.salesforce.analytics.foundation.datatype

import app.runtime.JSContext
import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode
import java.io.InputStream

/**
 * Turns one kind of collection (maps or lists) from each of its forms into the others: the
 * standard form, the Jackson tree, the JSON text and the V8 value of a context.
 */
interface JSConverter {
    /** The standard form of an empty collection. */
    val empty: Any

    fun toStandard(node: JsonNode): Any
    fun toStandard(stream: InputStream): Any
    fun toStandard(v8Value: V8Value, context: JSContext): Any
    fun toStandard(raw: String): Any

    fun toNode(standard: Any): JsonNode
    fun toNode(stream: InputStream): JsonNode
    fun toNode(v8: V8Value, context: JSContext): Any
    fun toNode(raw: String): JsonNode

    fun nodeToV8(jsonNode: Any, context: JSContext): V8Value
    fun toV8(standard: Any, context: JSContext): V8Value
    fun toV8(stringify: String, context: JSContext): V8Value

    fun toString(standard: Any): String
    fun toString(node: JsonNode): String
}
