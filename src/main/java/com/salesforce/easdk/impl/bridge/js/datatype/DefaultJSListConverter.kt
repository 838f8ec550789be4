/*
 * Converts lists between Kotlin lists, Jackson trees, JSON strings, input streams and V8 arrays.
 * The four conversions that take a list, node or V8Array and touch V8 run through doWorkWithResult
 * at normal priority. When such a call yields null, the result falls back to an empty list, an
 * empty ArrayNode or a new V8 array.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.utils.V8ObjectUtils
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import app.runtime.JSContext
import com.salesforce.easdk.impl.bridge.js.jsc.JSNodeUtil
import com.salesforce.easdk.impl.data.EaJacksonObjectMapper
import com.salesforce.easdk.impl.util.JsonUtils
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.Priority
import java.io.InputStream

@VisibleForTesting
open class DefaultJSListConverter<E> : JSConverter<List<E>, ArrayNode, V8Array> {
    override fun getEmpty(): List<E> = listOf()

    override fun nodeToV8(jsonNode: ArrayNode, context: JSContext) =
        context.v8.doWorkWithResult(Priority.NORMAL) {
            JSNodeUtil.toV8Array(context.v8, jsonNode)
        } ?: context.newV8Array

    /**
     * Generics are erased, so this cast checks nothing, and a wrong element type only fails when
     * an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toStandard(node: JsonNode): List<E> = JsonUtils.toList(node) as List<E>

    @Suppress("UNCHECKED_CAST")
    override fun toStandard(raw: String): List<E> = JsonUtils.toList(raw) as List<E>

    @Suppress("UNCHECKED_CAST")
    override fun toStandard(v8Value: V8Array, context: JSContext): List<E> = context.v8.doWorkWithResult(Priority.NORMAL) {
        // NullAdapter is passed as the type adapter; a non-list result or a null from the worker
        // both become an empty list.
        V8ObjectUtils.toList(v8Value, NullAdapter) as? List<E>
    } ?: listOf()

    override fun toNode(stream: InputStream): JsonNode = EaJacksonObjectMapper.readTree(stream)

    override fun toNode(raw: String): JsonNode = JsonUtils.toJSON(raw)

    override fun toNode(standard: List<E>): JsonNode = EaJacksonObjectMapper.valueToTree(standard)

    override fun toNode(v8: V8Array, context: JSContext): ArrayNode =
        context.v8.doWorkWithResult(Priority.NORMAL) { JSNodeUtil.toArrayNode(v8) }
            ?: EaJacksonObjectMapper.createArrayNode()

    /**
     * Reading with the raw List class yields untyped elements; a null or non-list value becomes an
     * empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toStandard(stream: InputStream): List<E> =
        (EaJacksonObjectMapper.readValue(stream, List::class.java) as? List<E>) ?: listOf()

    override fun toString(standard: List<E>): String = JsonUtils.toString(standard)

    override fun toString(node: JsonNode): String = JsonUtils.toString(node)

    override fun toV8(standard: List<E>, context: JSContext): V8Array =
        context.v8.doWorkWithResult(Priority.NORMAL) {
            V8ObjectUtils.toV8Array(context.v8, standard)
        } ?: context.newV8Array

    /**
     * Parses the text inside the JS context itself, without doWorkWithResult, and returns a new V8
     * array when asV8Array gives null.
     */
    override fun toV8(stringify: String, context: JSContext): V8Array =
        context.parse(stringify).asV8Array() ?: context.newV8Array
}
