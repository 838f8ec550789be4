/*
 * Wraps one value of any kind (a J2V8 handle, a Jackson node, a Kotlin list or map, or a plain
 * value) together with the JSContext it belongs to. Property reads, index reads, calls and method
 * invocations run their V8 work inside context.v8.doWorkWithResult. Each of these results then
 * passes through valueWithObject, so callers get back a JSValue whose null, undefined or released
 * V8 results become JSNullValue.getInstance(). Released handles are treated as absent by
 * asV8Object, asV8Array and takeIfValid, so accessors fall back to defaults instead of touching
 * freed V8 memory.
 */
package com.salesforce.easdk.impl.bridge.js.jsc

import app.runtime.JSContext
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.MissingNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.r1_2
import com.salesforce.easdk.impl.bridge.js.datatype.JS
import com.salesforce.easdk.impl.bridge.js.datatype.JSCollection
import com.salesforce.easdk.impl.bridge.js.datatype.JSList
import com.salesforce.easdk.impl.bridge.js.datatype.JSMap
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.j2v8inspector.extensions.exceptionHandler
import com.salesforce.prioritycoroutine.Priority

import java.io.Closeable

/**
 * JSValue could wrap any JS type, including V8 ones and "standard" ones.
 */
open class JSValue(
    val data: Any?,
    val context: JSContext
) : JSObject, Closeable {

    /**
     * Computed once at construction: an existing JSCollection is reused, arrays and lists go to
     * JS.listFrom, objects and maps go to JS.mapFrom, and anything else gives null, which makes
     * isArray and isObject both false.
     */
    val jsCollection: JSCollection<*, *>? = toJSCollection(data, context)

    /**
     * A missing property comes back from V8 as undefined, and valueWithObject maps that to
     * JSNullValue. Non-object or released data gives null, which is mapped the same way.
     */
    override operator fun get(property: String): JSValue =
        context.v8.doWorkWithResult(Priority.NORMAL) {
            asV8Object()?.get(property)
        }.let { valueWithObject(it, context) }

    /**
     * Index reads follow the same path; an out-of-range index yields undefined and therefore
     * JSNullValue.
     */
    operator fun get(index: Int): JSValue =
        context.v8.doWorkWithResult(Priority.NORMAL) {
            asV8Array()?.get(index)
        }.let { valueWithObject(it, context) }

    fun addToTracking() {
        // Only a live V8Object handle is passed on. Since V8Array extends V8Object in J2V8, arrays
        // are tracked too.
        asV8Object()?.let { context.addToTracking(it) }
    }

    /**
     * Only String data yields text, so a number such as 5 gives "".
     */
    fun asText(): String = (data as? String) ?: ""

    fun asV8Array(): V8Array? {
        var array = data as? V8Array

        // A released array is treated as absent
        if (array?.isReleased == true) {
            array = null
        }

        return array
    }

    fun asV8Object(): V8Object? {
        var obj = data as? V8Object

        // A released object is treated as absent
        if (obj?.isReleased == true) {
            obj = null
        }

        return obj
    }

    override fun call(vararg parameters: Any?): JSValue {
        return context.v8.doWorkWithResult(Priority.NORMAL) {
            // takeIfValid rejects null, undefined and released data before the cast, and data that
            // is not a V8Function also ends up in this null branch.
            val func = takeIfValid()?.data as? V8Function
            if (func == null) {
                r1_2.c(this, "call", "Invoking invalid V8Function", null)
                null
            } else {
                try {
                    // The whole argument list is converted as one V8Array, and use closes that
                    // array after the call whether it throws or not.
                    val params = context.convertToJS(listOf(*parameters)) as V8Array

                    params.use {
                        func.call(context.v8, it)
                    }
                } catch (throwable: Throwable) {
                    // Failures go to the runtime's exception handler, if one is set, and the call
                    // resolves to JSNullValue.
                    context.v8.exceptionHandler?.onV8Exception(throwable)
                    null
                }
            }
        }.let { valueWithObject(it, context) }
    }

    override fun close() {
        // Only V8 handles are closed; closing a wrapper around JSON or plain data does nothing.
        if (data is V8Value) { // V8Array and V8Object are both V8Value
            context.v8.doWorkWithResult(Priority.NORMAL) {
                (data as V8Value).close()
            }
        }
    }

    /**
     * Returns false when data is not a live V8Object.
     */
    fun contains(property: String?) = asV8Object()?.contains(property) ?: false

    fun getKeys(): Set<String> {
        val keys = context.v8.doWorkWithResult(Priority.NORMAL) {
            asV8Object()?.keys?.toSet()
        } ?: emptySet()

        return keys
    }

    override fun invokeMethod(methodName: String, vararg parameters: Any?): JSValue {
        return context.v8.doWorkWithResult(Priority.NORMAL) {
            val obj = takeIfValid()?.asV8Object()
            if (obj == null) {
                r1_2.c(this, "invokeMethod", "Invalid V8Object state when invoking method: $methodName", null)
                null
            } else if (obj[methodName].let { member -> !isValidV8(member).also { (member as? V8Value)?.close() } }) {
                r1_2.c(this, "invokeMethod", "No such function: $methodName", null)
                null
            } else {
                // Each parameter is converted on its own. Null is accepted because canBeNull is
                // true, but one undefined or released result aborts the whole invocation with
                // null.
                val params = parameters.map {
                    context.convertToJS(it).also { param ->
                        if (!isValidV8(param, true)) {
                            r1_2.c(this, "invokeMethod", "Invalid parameter of when calling: $methodName", null)
                            return@doWorkWithResult null
                        }
                    }
                }.toTypedArray()

                try {
                    obj.executeJSFunction(methodName, *params)
                } catch (throwable: Throwable) {
                    context.v8.exceptionHandler?.onV8Exception(throwable)
                    null
                }
            }
        }.let { valueWithObject(it, context) }
    }

    fun isArray() = jsCollection is JSList<*>

    fun isEmpty() = length() == 0

    fun isFunction() = data is JSFunction || data is V8Function

    /**
     * V8 undefined counts as null here, so takeIfValid rejects it as well.
     */
    fun isNull() = data == null || (data as? V8Value)?.isUndefined == true

    fun isNumber() = data is Number

    fun isObject() = jsCollection is JSMap

    fun isReleased() = (data as? V8Value)?.isReleased == true

    /**
     * Return length of this
     */
    fun length(): Int {
        // Checking release first keeps length from reading a freed handle.
        if (isReleased()) {
            r1_2.g(this, "length", "Getting length of a released V8 object", null)
            return 0
        }

        // The V8Array branch must come before V8Object because every V8Array is also a V8Object.
        // Swapping them would count keys instead of elements. A JSON array [1,2,3] gives 3 through
        // JsonNode.size.
        return when (data) {
            is V8Array -> context.v8.doWorkWithResult(Priority.NORMAL) { (data as V8Array).length() }
            is V8Object -> context.v8.doWorkWithResult(Priority.NORMAL) { (data as V8Object).keys.size }
            is JsonNode -> (data as JsonNode).size()
            else -> 0
        } ?: 0
    }

    /**
     * Persists the underlying V8Object in the context, if there is one.
     */
    fun persist(): JSValue {
        // Non-object data is left alone; this is returned so calls can be chained.
        asV8Object()?.let { context.persist(it) }
        return this
    }

    fun takeIfValid(): JSValue? = if (isNull() || isReleased()) null else this

    fun toBool() = (data as? Boolean) == true

    /**
     * Non-numeric data, including the string "3", gives 0.0.
     */
    fun toDouble() = (data as? Number)?.toDouble() ?: 0.0

    fun toFloat() = (data as? Number)?.toFloat() ?: 0.0f

    fun toInt() = (data as? Number)?.toInt() ?: 0

    /**
     * The element type is not checked; a non-list value gives an empty JSList.
     */
    fun <E> toJSList() = (jsCollection as? JSList<E>)?: JS.emptyJSList<E>()

    /**
     * MissingNode stands for "no JSON" when data is neither a list nor a map.
     */
    fun toJsonNode(): JsonNode = jsCollection?.node ?: MissingNode.getInstance()

    fun toJsonString(): String = jsCollection?.stringify ?: ""

    fun toListOfV8Objects(): List<V8Object> {
        return context.v8.doWorkWithResult(Priority.NORMAL) {
            asV8Array()?.let { array ->
                val length = array.length()
                val list = mutableListOf<V8Object>()

                // Elements are read in index order while still inside the V8 work block.
                for (index in 0 until length) {
                    list.add(array[index] as V8Object)
                }

                list
            }
        } ?: emptyList()
    }

    fun toLong() = (data as? Number)?.toLong() ?: 0L

    fun <E> toStandardList(): List<E> =
        ((jsCollection as? JSList<*>)?.standard as List<E>?) ?: emptyList<E>()

    fun toStandardMap(): Map<String, Any?> =
        ((jsCollection as? JSMap)?.standard as Map<String, Any?>?) ?: emptyMap<String, Any?>()

    override fun toString(): String {
        // For V8 handles, the string is produced inside the V8 work block. A null data value gives
        // "null" through Kotlin's Any?.toString.
        val text = if (data is V8Value) {
            context.v8.doWorkWithResult(Priority.NORMAL) { data.toString() }
        } else {
            data.toString()
        }
        return text ?: ""
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun isValidV8(target: Any?, canBeNull: Boolean = false): Boolean = when (target) {
            null -> canBeNull
            is V8Value -> !target.isUndefined && !target.isReleased
            else -> true
        }

        private fun toJSCollection(value: Any?, context: JSContext): JSCollection<*, *>? {
            return when {
                value is JSCollection<*, *> -> value
                value is ArrayNode || value is V8Array || value is List<*> -> JS.listFrom<Any?>(value, context)
                value is ObjectNode || value is V8Object || value is Map<*, *> -> JS.mapFrom(value, context)
                else -> null
            }
        }

        /**
         * This API converts any raw value into V8's counterpart, if possible.
         */
        @JvmStatic
        fun valueWithObject(value: Any?, context: JSContext): JSValue {
            // Null checks come before the plain V8Value case, so only live handles get wrapped. A
            // JSValue is unwrapped and re-examined, so wrapping a wrapper gives a single layer,
            // and a wrapper around a released handle becomes JSNullValue. Any other value, such as
            // a Kotlin String, is converted by context.convertToJS and then wrapped.
            return when {
                // Null and invalid V8Value are converted to JSNullValue
                value == null -> JSNullValue.getInstance()
                value is V8Value && (value.isUndefined || value.isReleased) -> JSNullValue.getInstance()
                value is V8Value -> JSValue(value, context)
                value is JSValue -> valueWithObject(value.data, context)
                else -> {
                    context.v8.doWorkWithResult(Priority.NORMAL) {
                        context.convertToJS(value)
                    }.let {
                        JSValue(it, context)
                    }
                }
            }
        }
    }
}
