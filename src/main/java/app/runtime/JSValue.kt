/*
 * Wraps a V8 handle, a Jackson node or a plain Kotlin collection together with its JSContext and
 * exposes typed reads over it. Each operation touching V8 runs through
 * context.v8Runtime.doWorkWithResult at NORMAL priority, and results from property, element, call
 * and method access are rewrapped with JSValues.wrap. A collection view is built once at
 * construction. Most accessors fall back to 0, an empty string, an empty collection or null when
 * the value has the wrong type or is released.
 */
package app.runtime

import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value
import com.eclipsesource.v8.utils.V8ObjectUtils
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.MissingNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.JSObject
import com.salesforce.analytics.foundation.datatype.JSCollection
import com.salesforce.analytics.foundation.datatype.JSList
import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.PriorityLevel as c_2
import app.json.ColumnInfoConverter
import java.io.Closeable

open class JSValue(
    val value: Any?,
    val context: JSContext
) : JSObject, Closeable {

    /**
     * Computed once, so a handle released later still keeps this view; arrays are tested before
     * objects because a V8Array is also a V8Object.
     */
    val collection: JSCollection? = when {
        value is JSCollection -> value
        value is ArrayNode || value is V8Array || value is List<*> -> ColumnInfoConverter.toJSList(value, context)
        value is ObjectNode || value is V8Object || value is Map<*, *> -> ColumnInfoConverter.toJSMap(value, context)
        else -> null
    }

    /**
     * Acts only on a live V8Object or V8Array and should be paired with releaseReference.
     */
    fun retainReference() {
        asV8Object?.let {
            context.retainReference(it)
        }
    }

    /** The wrapped value under the name easdk's callers read. */
    val data: Any?
        get() = value

    val asString: String
        /**
         * The JVM name lets Java call asString(); any non-String value gives an empty string.
         */
        @JvmName("asString") get() = value as? String ?: ""

    val asV8Array: V8Array?
        get() = (value as? V8Array)?.takeUnless { it.isReleased }

    /**
     * Runs only for an unreleased V8Function, with a null receiver; otherwise null is wrapped.
     */
    override fun call(vararg parameters: Any?) = JSValues.wrap(
        context.v8Runtime.doWorkWithResult(c_2.NORMAL) {
            (value as? V8Function)?.takeUnless { it.isReleased }?.let { function ->
                val arguments = V8ObjectUtils.toV8Array(function.runtime, parameters.toList())
                try {
                    function.call(null, arguments)
                } finally {
                    // Frees the native argument array even when the call throws.
                    arguments.close()
                }
            }
        },
        context,
    )

    /**
     * Non-V8 values need no release, so nothing happens for them.
     */
    override fun close() {
        if (value is V8Value) {
            context.v8Runtime.doWorkWithResult(c_2.NORMAL) {
                value.close()
            }
        }
    }

    val asV8Object: V8Object?
        get() = (value as? V8Object)?.takeUnless { it.isReleased }

    /**
     * Wraps null when the value is not a live V8Array.
     */
    fun getElement(index: Int) = JSValues.wrap(
        context.v8Runtime.doWorkWithResult(c_2.NORMAL) {
            asV8Array?.get(index)
        },
        context,
    )

    /**
     * Released and scalar values report length 0, so they count as empty.
     */
    fun isEmpty() = length == 0

    /**
     * True for a JSList, V8Array, Jackson ArrayNode or Kotlin List, since all become a JSList.
     */
    fun isArray() = collection is JSList<*>

    fun isUndefined(): Boolean {
        // A released handle is not counted as undefined.
        return value == null || (value is V8Value && value.isUndefined())
    }

    val isNullOrUndefined: Boolean
        get() = isUndefined()

    /**
     * Looks up only live V8 objects; JSON and Kotlin maps wrap null here.
     */
    override operator fun get(property: String) = JSValues.wrap(
        context.v8Runtime.doWorkWithResult(c_2.NORMAL) {
            asV8Object?.get(property)
        },
        context,
    )

    val isReleased: Boolean
        get() {
            return value is V8Value && value.isReleased
        }

    val length: Int
        get() {
            // Checked first so a released handle is never read.
            if (isReleased) {
                m8_2.g(this, "length", "Getting length of a released V8 object", null)
                return 0
            }

            return when {
                value is V8Array -> {
                    context.v8Runtime.doWorkWithResult(c_2.NORMAL) {
                        asV8Array?.length()
                    } ?: 0
                }
                // Object length is its key count, so {a:1,b:2} gives 2.
                value is V8Object -> {
                    context.v8Runtime.doWorkWithResult(c_2.NORMAL) {
                        asV8Object?.keys?.size
                    } ?: 0
                }
                // Jackson size is the element or field count.
                value is JsonNode -> value.size()
                else -> 0
            }
        }

    override fun invokeMethod(methodName: String, vararg parameters: Any?) = JSValues.wrap(
        context.v8Runtime.doWorkWithResult(c_2.NORMAL) {
            asV8Object?.let { target ->
                val arguments = V8ObjectUtils.toV8Array(target.runtime, parameters.toList())
                try {
                    // Calls the named function on the target with the converted arguments, and
                    // wraps null when there is no live object.
                    target.executeFunction(methodName, arguments)
                } finally {
                    arguments.close()
                }
            }
        },
        context,
    )

    fun releaseReference() {
        asV8Object?.let {
            context.releaseReference(it)
        }
    }

    /**
     * Null for undefined or released values, so callers can chain with ?.
     */
    val ifDefined: JSValue?
        get() = if (isUndefined() || isReleased) null else this

    val asBoolean: Boolean
        /**
         * Only Boolean true passes; the string "true" gives false.
         */
        @JvmName("asBoolean") get() = value == true

    val asFloat: Float
        get() = (value as? Number)?.toFloat() ?: 0f

    val asInt: Int
        get() = (value as? Number)?.toInt() ?: 0

    @Suppress("UNCHECKED_CAST")
    fun <E> asJSList(): JSList<E> {
        // Non-lists get the converter's empty list; the element type is not checked.
        return ((collection as? JSList<*>) ?: ColumnInfoConverter.emptyJSList()) as JSList<E>
    }

    fun getJsonNode(): JsonNode {
        return collection?.node ?: MissingNode.getInstance()
    }

    @JvmName("toJsonString")
    fun getJsonString(): String {
        return collection?.stringify ?: ""
    }

    @Suppress("UNCHECKED_CAST")
    fun asList(): List<Any> {
        // Unlike asStandardList, reads only a live V8Array, so JSON arrays give an empty list.
        return context.v8Runtime.doWorkWithResult(c_2.NORMAL) {
            asV8Array?.let { V8ObjectUtils.toList(it) as List<Any> }
        } ?: emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> asStandardList(): List<T> {
        return (collection as? JSList<*>)?.standard as? List<T> ?: emptyList()
    }

    fun asMap(): Map<String, Any> {
        return (collection as? JSMap)?.standard as? Map<String, Any> ?: emptyMap()
    }

    override fun toString(): String {
        return if (value is V8Value) {
            context.v8Runtime.doWorkWithResult(c_2.NORMAL) {
                value.toString()
            } ?: ""
        } else {
            // A null value yields the string "null".
            value.toString()
        }
    }

    companion object {
        /** Null is valid only when canBeNull is set; a V8 value must be neither undefined nor released. */
        @JvmStatic
        @JvmOverloads
        fun isValidV8(target: Any?, canBeNull: Boolean = false): Boolean = when (target) {
            // Any non-null, non-V8 value is valid.
            null -> canBeNull
            is V8Value -> !target.isUndefined && !target.isReleased
            else -> true
        }

        /** The form callers use on this class: [JSValues.wrap]. */
        @JvmStatic
        fun wrap(value: Any?, context: JSContext): JSValue = JSValues.wrap(value, context)
    }
}
