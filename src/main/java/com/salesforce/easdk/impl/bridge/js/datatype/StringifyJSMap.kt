/*
 * Holds a JS map as JSON text and derives every other form by parsing it through the converter: a
 * standard map, a V8 object in the given context, or a node tree.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8Object
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import app.runtime.JSContext

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
internal class StringifyJSMap(override val stringify: String,
                              context: JSContext,
                              converter: JSConverter<Map<String, Any>, ObjectNode, V8Object> = DefaultJSMapConverter
) : BaseJSMap(context, converter) {
    override fun convertStandard(): Map<String, Any> {
        // The cast checks only that the result is a Map; its key and value types go unchecked.
        return converter.toStandard(stringify) as Map<String, Any>
    }

    override fun convertV8(context: JSContext): V8Object {
        return converter.toV8(stringify, context)
    }

    override fun convertNode(): JsonNode {
        return converter.toNode(stringify)
    }

    override fun convertStringify(): String {
        return stringify
    }

    /**
     * Texts are compared verbatim, so {"a":1} and {"a": 1} count as different maps.
     */
    override fun equals(other: Any?) = if (other is StringifyJSMap) {
        other.stringify == stringify
    } else {
        false
    }

    override fun hashCode(): Int {
        return stringify.hashCode()
    }
}
