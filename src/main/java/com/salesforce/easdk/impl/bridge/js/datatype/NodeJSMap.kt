/*
 * The ObjectNode-backed counterpart of NodeJSList: V8 and string forms come from the node through
 * the converter, which defaults to DefaultJSMapConverter. Two instances are equal when their nodes
 * are equal.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.V8Object
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import app.runtime.JSContext

class NodeJSMap(
    override val node: ObjectNode,
    context: JSContext,
    converter: JSConverter<Map<String, Any>, ObjectNode, V8Object> = DefaultJSMapConverter
) : BaseJSMap(context, converter) {
    /**
     * Always throws IllegalStateException rather than building a Map from the node.
     */
    override fun convertStandard(): Nothing {
        throw IllegalStateException("In order to prevent OOM, should never covert node to standard")
    }

    override fun convertNode(): JsonNode = node

    override fun convertV8(context: JSContext): V8Object = converter.nodeToV8(node, context)

    override fun convertStringify(): String = converter.toString(node)

    override fun equals(other: Any?): Boolean = (other as? NodeJSMap)?.node == node

    override fun hashCode(): Int = node.hashCode()
}
