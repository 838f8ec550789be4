/*
 * Implements JSConverter for JSON objects, mapping between Map<String, Any>, Jackson ObjectNode,
 * V8Object and JSON text. The Jackson-only paths go through EaJacksonObjectMapper or JsonUtils.
 * Every V8 path except string parsing runs its work through doWorkWithResult on the context's V8
 * runtime at NORMAL priority. When that call yields null, the method falls back to an empty map,
 * an empty ObjectNode or a new V8 object.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.utils.V8ObjectUtils
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import app.runtime.JSContext
import com.salesforce.easdk.impl.bridge.js.jsc.JSNodeUtil
import com.salesforce.easdk.impl.data.EaJacksonObjectMapper
import com.salesforce.easdk.impl.util.JsonUtils
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.Priority
import java.io.InputStream

/* Convert Standard Map, Node, V8, String. */
@VisibleForTesting
open class JSMapConverter : JSConverter<Map<String, Any>, ObjectNode, V8Object> {
    override fun getEmpty(): Map<String, Any> {
        return emptyMap()
    }

    override fun toStandard(node: JsonNode): Map<String, Any> {
        return JsonUtils.toMap(node) as Map<String, Any>
    }

    override fun toStandard(stream: InputStream): Map<String, Any> {
        // The anonymous TypeReference keeps the generic Map<String, Any> type available to Jackson
        // at runtime, which type erasure would otherwise lose.
        return EaJacksonObjectMapper.readValue(stream, object : TypeReference<Map<String, Any>>() {})
    }

    override fun toStandard(v8Value: V8Object, context: JSContext): Map<String, Any> {
        return doWorkWithResult(context.v8, Priority.NORMAL) {
            // Convert the V8Object to a map; NullAdapter turns V8 undefined values into null
            V8ObjectUtils.toMap(v8Value, NullAdapter) as Map<String, Any>
        } ?: emptyMap()
    }

    override fun toStandard(raw: String): Map<String, Any> {
        return JsonUtils.toMap(raw) as Map<String, Any>
    }

    /**
     * valueToTree is generic in its result type, here inferred as ObjectNode; a map serializes to
     * a JSON object.
     */
    override fun toNode(standard: Map<String, Any>): ObjectNode {
        return EaJacksonObjectMapper.valueToTree(standard)
    }

    override fun toNode(stream: InputStream): JsonNode {
        return EaJacksonObjectMapper.readTree(stream)
    }

    /**
     * The V8Object is read inside the same kind of V8 work call as toStandard; a null result gives
     * an empty ObjectNode rather than an exception.
     */
    override fun toNode(v8: V8Object, context: JSContext): ObjectNode {
        return doWorkWithResult(context.v8, Priority.NORMAL) {
            JSNodeUtil.toObjectNode(v8)
        } ?: EaJacksonObjectMapper.createObjectNode()
    }

    override fun toNode(raw: String): JsonNode {
        return JsonUtils.toJSON(raw)
    }

    /**
     * The reverse of toNode(V8Object): a null result from the work block yields a fresh empty
     * V8Object from the context.
     */
    override fun nodeToV8(jsonNode: ObjectNode, context: JSContext): V8Object {
        return doWorkWithResult(context.v8, Priority.NORMAL) {
            JSNodeUtil.toV8Object(context.v8, jsonNode)
        } ?: context.newV8Object
    }

    override fun toV8(standard: Map<String, Any>, context: JSContext): V8Object {
        return doWorkWithResult(context.v8, Priority.NORMAL) {
            V8ObjectUtils.toV8Object(context.v8, standard)
        } ?: context.newV8Object
    }

    override fun toV8(stringify: String, context: JSContext): V8Object {
        // Unlike the other V8 paths, this one calls context.parse directly without
        // doWorkWithResult; when asV8Object yields null, a new empty V8Object is returned.
        return context.parse(stringify).asV8Object() ?: context.newV8Object
    }

    override fun toString(standard: Map<String, Any>): String {
        return JsonUtils.toString(standard)
    }

    override fun toString(node: JsonNode): String {
        return JsonUtils.toString(node)
    }

}
