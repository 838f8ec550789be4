/*
 * Converts one value between four forms: standard type S, Jackson JsonNode, V8 value V and JSON
 * text. N is the node type used for V8 conversion in both directions, so V8 round trips keep a
 * narrower type than the generic JsonNode overloads.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode
import app.runtime.JSContext
import java.io.InputStream

sealed interface JSConverter<S, N, V : V8Value> {
    fun getEmpty(): S

    fun toStandard(node: JsonNode): S
    fun toStandard(stream: InputStream): S
    fun toStandard(v8Value: V, context: JSContext): S
    fun toStandard(raw: String): S

    fun toNode(standard: S): JsonNode
    fun toNode(stream: InputStream): JsonNode
    fun toNode(v8: V, context: JSContext): N
    fun toNode(raw: String): JsonNode

    fun nodeToV8(jsonNode: N, context: JSContext): V
    fun toV8(standard: S, context: JSContext): V
    fun toV8(stringify: String, context: JSContext): V

    fun toString(standard: S): String
    fun toString(node: JsonNode): String
}
