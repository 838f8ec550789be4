/*
 * Holds a JS list only as its JSON text, which is returned unchanged as the text form and parsed
 * by the converter straight into a V8 array. Standard and node conversions always throw, so this
 * type serves only where the text or V8 forms are needed.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8Array
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import app.runtime.JSContext

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
internal class StringifyJSList<E> constructor(override val stringify: String,
                                              context: JSContext,
                                              converter: JSConverter<List<E>, ArrayNode, V8Array> = DefaultJSListConverter()
) : BaseJSList<E>(context, converter) {
    /**
     * The return type Nothing tells the compiler this override never returns normally.
     */
    override fun convertStandard(): Nothing {
        throw IllegalStateException("In order to prevent OOM, should never covert string to standard")
    }

    override fun convertV8(context: JSContext): V8Array {
        return converter.toV8(stringify, context)
    }

    override fun convertNode(): JsonNode {
        throw IllegalStateException("In order to prevent OOM, should never covert string to node")
    }

    override fun convertStringify(): String {
        return stringify
    }

    override fun equals(other: Any?) = if (other is StringifyJSList<*>) {
        other.stringify == stringify
    } else {
        false
    }

    override fun hashCode(): Int {
        return stringify.hashCode()
    }
}
