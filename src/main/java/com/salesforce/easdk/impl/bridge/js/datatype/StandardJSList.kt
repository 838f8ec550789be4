/*
 * Wraps an in-memory Kotlin list as a JS list value. The list itself is the standard form, and the
 * converter produces the text form. It never builds a JSON node tree.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8Array
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import app.runtime.JSContext

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
internal class StandardJSList<E>(
    override val standard: List<E>,
    context: JSContext,
    converter: JSConverter<List<E>, ArrayNode, V8Array> = DefaultJSListConverter()
) : BaseJSList<E>(context, converter) {
    override fun convertStandard(): List<E> {
        return standard
    }

    override fun convertNode(): JsonNode {
        throw IllegalStateException("In order to prevent OOM, should never covert standard to node")
    }

    override fun convertStringify(): String {
        return converter.toString(standard)
    }

    /**
     * Only the wrapped lists are compared, and hashCode follows the same rule, so wrappers of
     * listOf(1, 2) with different contexts or converters are equal.
     */
    override fun equals(other: Any?) = if (other is StandardJSList<*>) {
        other.standard == standard
    } else {
        false
    }

    override fun hashCode(): Int {
        return standard.hashCode()
    }
}
