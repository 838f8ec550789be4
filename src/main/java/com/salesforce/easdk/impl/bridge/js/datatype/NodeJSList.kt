/*
 * A JSList backed by a Jackson ArrayNode. Its node, V8 and string forms all derive from that node
 * through the converter, while the standard List form is refused. Equality and hashing use only
 * the node.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8Array
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import app.runtime.JSContext

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE) class NodeJSList<E>(
    override val node: ArrayNode,
    context: JSContext,
    converter: JSConverter<List<E>, ArrayNode, V8Array> = DefaultJSListConverter()
) : BaseJSList<E>(context, converter) {
    /**
     * Always throws, so any access that reaches the standard form fails instead of building the
     * whole array as a Kotlin list.
     */
    override fun convertStandard(): Nothing {
        throw IllegalStateException("In order to prevent OOM, should never covert node to standard")
    }

    override fun convertNode(): JsonNode = node

    override fun convertV8(context: JSContext): V8Array = converter.nodeToV8(node, context)

    override fun convertStringify(): String = converter.toString(node)

    override fun equals(other: Any?): Boolean = (other as? NodeJSList<*>)?.node == node

    override fun hashCode(): Int = node.hashCode()
}
