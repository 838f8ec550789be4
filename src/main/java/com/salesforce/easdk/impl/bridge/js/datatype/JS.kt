package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.V8Array
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import app.runtime.JSContext
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeExecutor
import java.io.InputStream

/**
 * Makes the map and list collections out of the form the data comes in (JSON text, a stream, a
 * Jackson tree, a V8 array or a plain map or list), in the given context or, by default, the
 * runtime's root context.
 */
object JS {

    /** The JS context of the dashboard runtime. */
    @JvmStatic
    fun getRuntimeContext(): JSContext = JSRuntimeExecutor.rootContext.context

    @JvmStatic
    @JvmOverloads
    @Suppress("UNCHECKED_CAST")
    fun mapFrom(value: Any?, context: JSContext = getRuntimeContext()): JSMap = when (value) {
        is JSMap -> value
        is String -> StringifyJSMap(value, context)
        is InputStream -> StreamJSMap(value, context)
        is ObjectNode -> NodeJSMap(value, context)
        is Map<*, *> -> StandardJSMap(value as Map<String, Any>, context)
        else -> EmptyJSMap
    }

    @JvmStatic
    @JvmOverloads
    @Suppress("UNCHECKED_CAST")
    fun <E> listFrom(value: Any?, context: JSContext = getRuntimeContext()): JSList<E> = when (value) {
        is JSList<*> -> value as JSList<E>
        is String -> StringifyJSList<E>(value, context) as JSList<E>
        is ArrayNode -> NodeJSList<E>(value, context)
        is V8Array -> V8JSList<E>(value, context)
        is List<*> -> StandardJSList(value as List<E>, context)
        else -> emptyJSList()
    }

    @JvmStatic
    fun emptyJSMap(): JSMap = EmptyJSMap

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <E> emptyJSList(): JSList<E> = EmptyJSList as JSList<E>
}
