/*
 * Wraps a live V8 array and gets its text form by stringifying it, then parses that text for the
 * standard list and the node tree. Construction records the array in v8Cache under its context.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8Array
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import app.runtime.JSContext

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
internal class V8JSList<E>(
    val v8Array: V8Array,
    val context: JSContext,
    converter: JSConverter<List<E>, ArrayNode, V8Array> = DefaultJSListConverter()
) : BaseJSList<E>(context, converter) {

    init {
        v8Cache[context] = v8Array
    }

    override fun convertStandard(): List<E> {
        return converter.toStandard(stringify) as List<E>
    }

    override fun convertNode(): JsonNode {
        return converter.toNode(stringify)
    }

    override fun convertStringify(): String {
        // A null result from the default context becomes an empty string.
        return defaultContext.stringify(v8Array) ?: ""
    }

    // Stringifying touches V8, so the comparison runs on the context's V8 thread.
    override fun equals(other: Any?): Boolean {
        // An argument that is not a V8JSList, or a null result from the block, yields false.
        return context.syncWithResult {
            (other as? V8JSList<*>)?.stringify == stringify
        } ?: false
    }

    override fun hashCode(): Int {
        return stringify.hashCode()
    }
}
