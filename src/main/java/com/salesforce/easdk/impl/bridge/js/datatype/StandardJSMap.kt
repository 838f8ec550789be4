/*
 * Map counterpart of the standard list wrapper: an in-memory Map<String, Any> is used as is for
 * the standard form, the converter renders its text, and node conversion is refused with an
 * exception.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8Object
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import app.runtime.JSContext

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
internal class StandardJSMap(
    override val standard: Map<String, Any>,
    context: JSContext,
    converter: JSConverter<Map<String, Any>, ObjectNode, V8Object> = DefaultJSMapConverter
) : BaseJSMap(context, converter) {
    override fun convertStandard(): Map<String, Any> {
        return standard
    }

    override fun convertNode(): JsonNode {
        throw IllegalStateException("In order to prevent OOM, should never covert standard to node")
    }

    /**
     * Serializes the map through the converter on every call.
     */
    override fun convertStringify(): String {
        return converter.toString(standard)
    }

    /**
     * Equality and hashCode both rest on the wrapped map alone; context and converter play no
     * part.
     */
    override fun equals(other: Any?) = if (other is StandardJSMap) {
        other.standard == standard
    } else {
        false
    }

    override fun hashCode(): Int {
        return standard.hashCode()
    }
}
