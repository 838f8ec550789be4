/*
 * Converts J2V8 arrays and objects to Jackson JSON trees and back, recursing through nested arrays
 * and objects. Each public entry point creates a cache for that one call. The cache maps every
 * source container already visited to its converted counterpart, so a container reached twice,
 * including through a cycle, yields the same target instance. Each cache entry is written before
 * the container's children are converted, which is what lets recursion over a cycle end. In the
 * V8-to-JSON direction each element handle is closed right after it is converted; in the
 * JSON-to-V8 direction every created V8 value is closed once the root has been twinned.
 */
package com.salesforce.easdk.impl.bridge.js.jsc

import com.eclipsesource.v8.Releasable
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value
import com.eclipsesource.v8.utils.V8Map
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.BigIntegerNode
import com.fasterxml.jackson.databind.node.BooleanNode
import com.fasterxml.jackson.databind.node.DecimalNode
import com.fasterxml.jackson.databind.node.DoubleNode
import com.fasterxml.jackson.databind.node.FloatNode
import com.fasterxml.jackson.databind.node.IntNode
import com.fasterxml.jackson.databind.node.LongNode
import com.fasterxml.jackson.databind.node.MissingNode
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.node.NumericNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.ShortNode
import com.fasterxml.jackson.databind.node.TextNode
import com.salesforce.easdk.impl.data.EaJacksonObjectMapper

import java.util.Hashtable

object JSNodeUtil {
    /**
     * The V8Map cache is closed by use when conversion finishes or throws; a null array gives an
     * empty ArrayNode.
     */
    fun toArrayNode(array: V8Array?): ArrayNode =
        V8Map<Any>().use { cache -> toArrayNode(array, cache) }

    /**
     * A null object gives an empty ObjectNode, with the same cache lifetime as toArrayNode.
     */
    fun toObjectNode(v8Obj: V8Object?): ObjectNode =
        V8Map<Any>().use { cache -> toObjectNode(v8Obj, cache) }

    fun toV8Array(v8: V8, arrayNode: ArrayNode): V8Array {
        // Keys are NodeWrapper instances, so one JsonNode instance reached twice maps to one
        // V8Array, while two distinct but equal-looking nodes each get their own.
        val cache: MutableMap<Any, V8Value> = Hashtable()
        return try {
            // The root array is itself a cache value and is closed in the finally block, so only
            // the twin survives and the caller must close it.
            toV8Array(v8, arrayNode, cache).twin()
        } finally {
            // Release every intermediate value; the returned twin stays valid
            cache.values.forEach { it.close() }
        }
    }

    fun toV8Object(v8: V8, objectNode: ObjectNode): V8Object {
        val cache: MutableMap<Any, V8Value> = Hashtable()
        return try {
            toV8Object(v8, objectNode, cache).twin()
        } finally {
            // Release every intermediate value; the returned twin stays valid
            cache.values.forEach { it.close() }
        }
    }

    @Suppress("ComplexMethod")
    private fun toArrayNode(array: V8Array?, cache: V8Map<Any>): ArrayNode {
        if (array == null) {
            return EaJacksonObjectMapper.createArrayNode()
        }
        // A V8 value reached again, such as an array that contains itself, returns the ArrayNode
        // still being filled instead of recursing forever.
        if (cache.containsKey(array)) {
            return cache[array] as ArrayNode
        }
        val arrayNode = EaJacksonObjectMapper.createArrayNode()
        // Registered before the loop so that nested references back to this array find it.
        cache[array] = arrayNode
        val len = array.length()
        for (idx in 0 until len) {
            var value: Any? = null
            try {
                value = array[idx]
                // getValue returns IGNORE for type code 7, and no branch below matches it, so that
                // element is dropped and later elements move down one index; for example, [a, x,
                // b] where x has code 7 becomes [a, b].
                when (val converted = getValue(value, array.getType(idx), cache)) {
                    null -> {
                        arrayNode.addNull()
                    }
                    is String -> {
                        arrayNode.add(converted)
                    }
                    is Boolean -> {
                        arrayNode.add(converted)
                    }
                    is Int -> {
                        arrayNode.add(converted)
                    }
                    is Double -> {
                        arrayNode.add(converted)
                    }
                    is JsonNode -> {
                        arrayNode.add(converted)
                    }
                }
            } finally {
                // Primitive results such as Int or String are not Releasable and are left alone;
                // handles are closed even when conversion throws.
                if (value is Releasable) {
                    value.close()
                }
            }
        }
        return arrayNode
    }

    private fun toObjectNode(v8Object: V8Object?, cache: V8Map<Any>): ObjectNode {
        if (v8Object == null) {
            return EaJacksonObjectMapper.createObjectNode()
        }
        if (cache.containsKey(v8Object)) {
            return cache[v8Object] as ObjectNode
        }
        val objectNode = EaJacksonObjectMapper.createObjectNode()
        cache[v8Object] = objectNode
        // Properties are added in the order getKeys returns them; a property with type code 7 is
        // left out of the ObjectNode.
        for (key: String in v8Object.getKeys()) {
            var value: Any? = null
            try {
                value = v8Object[key]
                when (val converted = getValue(value, v8Object.getType(key), cache)) {
                    null -> {
                        // Jackson stores a NullNode when replace is given null, so the key is kept
                        // with a JSON null value.
                        objectNode.replace(key, null)
                    }
                    is String -> {
                        objectNode.put(key, converted)
                    }
                    is Boolean -> {
                        objectNode.put(key, converted)
                    }
                    is Int -> {
                        objectNode.put(key, converted)
                    }
                    is Double -> {
                        objectNode.put(key, converted)
                    }
                    is JsonNode -> {
                        objectNode.replace(key, converted)
                    }
                }
            } finally {
                if (value is Releasable) {
                    value.close()
                }
            }
        }
        return objectNode
    }

    private fun toV8Array(v8: V8, arrayNode: ArrayNode, cache: MutableMap<Any, V8Value>): V8Array {
        // NodeWrapper compares by identity, so only the very same JsonNode instance hits the
        // cache, not a structurally equal copy.
        if (cache.containsKey(NodeWrapper(arrayNode))) {
            return cache[NodeWrapper(arrayNode)] as V8Array
        }
        val array = V8Array(v8)
        // Stored before the elements are pushed, so a self-referencing ArrayNode resolves to this
        // same array.
        cache[NodeWrapper(arrayNode)] = array

        try {
            arrayNode.elements().forEach { node ->
                pushValue(v8, array, node, cache)
            }
        } catch (e: IllegalStateException) {
            // Closed before rethrowing so that a failing element does not leave this newly created
            // handle open.
            array.close()
            throw e
        }
        return array
    }

    private fun toV8Object(v8: V8, objectNode: ObjectNode, cache: MutableMap<Any, V8Value>): V8Object {
        if (cache.containsKey(NodeWrapper(objectNode))) {
            return cache[NodeWrapper(objectNode)] as V8Object
        }
        val obj = V8Object(v8)
        cache[NodeWrapper(objectNode)] = obj
        try {
            objectNode.fieldNames().forEach { k ->
                val node: JsonNode = objectNode.path(k)
                setValue(v8, obj, k, node, cache)
            }
        } catch (e: IllegalStateException) {
            obj.close()
            throw e
        }
        return obj
    }

    /**
     * Sentinel returned by getValue for values that are not converted; it matches none of the
     * branches in toArrayNode or toObjectNode, so that entry is skipped.
     */
    val IGNORE: Any = Any()

    @Suppress("ComplexMethod", "MagicNumber", "UndocumentedPublicProperty")
    private fun getValue(value: Any?, valueType: Int, cache: V8Map<Any>): Any? {
        return when (valueType) {
            0 -> {
                null
            }
            1 -> {
                value
            }
            2 -> {
                value
            }
            3 -> {
                value
            }
            4 -> {
                value
            }
            5 -> {
                toArrayNode(value as V8Array, cache)
            }
            6 -> {
                toObjectNode(value as V8Object, cache)
            }
            7 -> {
                // Values of this type are not converted
                IGNORE
            }
            99 -> {
                MissingNode.getInstance()
            }
            else -> {
                throw IllegalStateException("Cannot convert type ${V8Value.getStringRepresentation(valueType)}")
            }
        }
    }

    /**
     * JSON null and missing both become JS undefined, not null. IntNode must be tested before
     * NumericNode because IntNode is a NumericNode. Every other numeric node, including long and
     * BigDecimal, is pushed as a double, so integers above 2^53 lose precision.
     */
    private fun pushValue(v8: V8, result: V8Array, node: JsonNode, cache: MutableMap<Any, V8Value>) {
        when (node) {
            is MissingNode -> {
                //Undefined
                result.pushUndefined()
            }
            is NullNode -> {
                // Undefined
                result.pushUndefined()
            }
            is IntNode -> {
                result.push(node.intValue())
            }
            is NumericNode -> {
                result.push(node.doubleValue())
            }
            is TextNode -> {
                result.push(node.textValue())
            }
            is BooleanNode -> {
                result.push(node.booleanValue())
            }
            is ObjectNode -> {
                // The child V8 value stays in the cache and is closed by the public entry point
                // after the root has been twinned.
                result.push(toV8Object(v8, node, cache))
            }
            is ArrayNode -> {
                result.push(toV8Array(v8, node, cache))
            }
            else -> {
                throw IllegalStateException("Unsupported Object of type: ${node.javaClass}")
            }
        }
    }

    /**
     * Unlike pushValue, numbers are matched by concrete node class: IntNode is added as an int and
     * the six other listed numeric classes as doubles, while a numeric node of any other class
     * reaches the else branch and throws.
     */
    private fun setValue(v8: V8, result: V8Object, key: String, node: JsonNode, cache: MutableMap<Any, V8Value>) {
        when (node) {
            is MissingNode -> {
                // Undefined
                result.addUndefined(key)
            }
            is NullNode -> {
                // Undefined
                result.addUndefined(key)
            }
            is IntNode -> {
                result.add(key, node.intValue())
            }
            is DoubleNode -> {
                result.add(key, node.doubleValue())
            }
            is FloatNode -> {
                result.add(key, node.doubleValue())
            }
            is LongNode -> {
                result.add(key, node.doubleValue())
            }
            is BigIntegerNode -> {
                result.add(key, node.doubleValue())
            }
            is DecimalNode -> {
                result.add(key, node.doubleValue())
            }
            is ShortNode -> {
                result.add(key, node.doubleValue())
            }
            is TextNode -> {
                result.add(key, node.textValue())
            }
            is BooleanNode -> {
                result.add(key, node.booleanValue())
            }
            is ObjectNode -> {
                result.add(key, toV8Object(v8, node, cache))
            }
            is ArrayNode -> {
                result.add(key, toV8Array(v8, node, cache))
            }
            else -> {
                throw IllegalStateException("Unsupported Object of type: ${node.javaClass}")
            }
        }
    }
}
