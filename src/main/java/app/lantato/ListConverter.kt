/*
 * Converts JS array data among a Kotlin list, a Jackson tree, JSON text and a V8Array. The V8
 * reads, and the V8 writes from a tree or a list, run through doWorkWithResult on the context's
 * runtime; when that work yields null, each falls back to a new empty list, ArrayNode or V8Array.
 */
package app.lantato

import app.json.JsonUtils
import app.json.V8JsonConverter
import app.runtime.JSContext
import app.runtime.JSTask
import app.runtime.JsonMapper
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Value
import com.eclipsesource.v8.utils.V8Map
import com.eclipsesource.v8.utils.V8ObjectUtils
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.analytics.foundation.datatype.JSConverter
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.PriorityLevel
import java.io.InputStream

/**
 * The list counterpart of [JsonConverter]: the standard form is a list, the tree an ArrayNode and
 * the V8 form a V8Array. V8 work runs on the context's runtime thread.
 */
internal class ListConverter : JSConverter {
    /**
     * The empty form is a list, matching what the toStandard readers return.
     */
    override val empty: Any
        get() = emptyList<Any?>()

    override fun toStandard(node: JsonNode): Any = JsonUtils.nodeToList(node)

    override fun toStandard(stream: InputStream): Any =
        JsonMapper.instance.readValue(stream, object : TypeReference<List<Any?>>() {})

    override fun toStandard(v8Value: V8Value, context: JSContext): Any =
        context.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL) {
            // The cast throws ClassCastException when the value is not an array, and it runs on
            // the runtime thread.
            V8ObjectUtils.toList(v8Value as V8Array, UndefinedAdapter.INSTANCE)
        } ?: emptyList<Any?>()

    override fun toStandard(raw: String): Any = JsonUtils.parseList(raw)

    /**
     * Throws ClassCastException when standard is not a List.
     */
    override fun toNode(standard: Any): JsonNode = JsonMapper.instance.valueToTree<ArrayNode>(standard as List<*>)

    override fun toNode(stream: InputStream): JsonNode = JsonMapper.instance.readTree(stream)

    override fun toNode(v8: V8Value, context: JSContext): Any =
        context.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL) {
            // use closes the V8Map after the tree is built, even if the conversion throws.
            V8Map<Any>().use { V8JsonConverter.toArrayNode(v8 as V8Array, it) }
        } ?: JsonMapper.instance.createArrayNode()

    /**
     * The tree here, as from the stream above, is whatever is read, not necessarily an ArrayNode.
     */
    override fun toNode(raw: String): JsonNode = JsonUtils.readJsonOrMissing(raw)

    /**
     * The last JSTask argument selects its work: 2 with the node here, 3 with the list below.
     */
    override fun nodeToV8(jsonNode: Any, context: JSContext): V8Value =
        context.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, JSTask(context, context, jsonNode as ArrayNode, 2))
            as V8Array? ?: context.createArray()

    override fun toV8(standard: Any, context: JSContext): V8Value =
        context.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, JSTask(context, context, standard as List<*>, 3))
            as V8Array? ?: context.createArray()

    /** Parses the JSON text in the context itself; anything but an array gives a new empty one. */
    override fun toV8(stringify: String, context: JSContext): V8Value =
        context.resolve("JSON.parse(${JsonUtils.toJsonString(stringify)})").value as? V8Array ?: context.createArray()

    /**
     * Both text forms go through JsonUtils.toJsonString.
     */
    override fun toString(standard: Any): String = JsonUtils.toJsonString(standard)

    override fun toString(node: JsonNode): String = JsonUtils.toJsonString(node)
}
