/*
 * Converts values in both directions between J2V8 handles and Jackson tree nodes. toArrayNode and
 * toObjectNode walk V8 containers into ArrayNode/ObjectNode, using convert to send each element
 * down by its type code. toV8Array and toV8Object build V8 containers from nodes through
 * buildV8Array/buildV8Object, pushNode and addProperty. In both directions a shared processed map
 * records each container before its children are visited, so a container reached twice, including
 * through a cycle, maps to one result and recursion ends.
 */
package app.json

import app.runtime.JsonMapper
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
import java.util.Hashtable

object V8JsonConverter {
    /**
     * A marker distinct from null that convert returns for codes 7 and 99. No branch of the when
     * blocks below accepts it.
     */
    val undefined = Any()

    fun toArrayNode(array: V8Array?, processed: V8Map<Any>): ArrayNode {
        if (array == null) {
            return JsonMapper.instance.createArrayNode()
        }

        // The result is stored before its elements are converted, so a nested reference back to
        // this array returns the partly filled node instead of recursing forever.
        if (processed.containsKey(array)) {
            return processed[array] as ArrayNode
        }

        val result = JsonMapper.instance.createArrayNode()

        processed.put(array, result)

        val length = array.length()
        for (index in 0 until length) {
            var value: Any? = null
            try {
                // array[index] may return a Releasable V8 handle. The finally block closes it
                // after conversion, whether or not conversion throws.
                value = array[index]

                // A value of an unlisted class, including the undefined marker, matches no branch
                // and is skipped, so later elements move down. For example, elements with codes 4,
                // 99, 4 give an ArrayNode of length 2.
                when (val conversion = convert(value, array.getType(index), processed)) {
                    null -> result.addNull()
                    is String -> result.add(conversion)
                    is Boolean -> result.add(conversion)
                    is Int -> result.add(conversion)
                    is Double -> result.add(conversion)
                    is JsonNode -> result.add(conversion)
                }
            } finally {
                if (value is Releasable) {
                    value.close()
                }
            }
        }

        return result
    }

    fun toObjectNode(v8Object: V8Object?, processed: V8Map<Any>): ObjectNode {
        if (v8Object == null) {
            return JsonMapper.instance.createObjectNode()
        }

        if (processed.containsKey(v8Object)) {
            return processed[v8Object] as ObjectNode
        }

        val result = JsonMapper.instance.createObjectNode()

        processed.put(v8Object, result)

        for (key in v8Object.getKeys()) {
            var value: Any? = null
            try {
                value = v8Object[key]

                when (val conversion = convert(value, v8Object.getType(key), processed)) {
                    // ObjectNode.replace with null stores a JSON null under the key. A value that
                    // matches no branch, such as the undefined marker, leaves the key out
                    // entirely.
                    null -> result.replace(key, null)
                    is String -> result.put(key, conversion)
                    is Boolean -> result.put(key, conversion)
                    is Int -> result.put(key, conversion)
                    is Double -> result.put(key, conversion)
                    is JsonNode -> result.replace(key, conversion)
                }
            } finally {
                if (value is Releasable) {
                    value.close()
                }
            }
        }

        return result
    }

    fun convert(value: Any?, type: Int, processed: V8Map<Any>): Any? {
        // type holds one of the V8Value type codes
        return when (type) {
            // Codes 1 to 4 pass the fetched value through unchanged for the caller's when to
            // place. Codes 5 and 6 recurse with the same processed map.
            1 -> value
            2 -> value
            3 -> value
            4 -> value
            5 -> toArrayNode(value as V8Array, processed)
            6 -> toObjectNode(value as V8Object, processed)
            7 -> undefined
            0 -> null
            99 -> undefined
            else -> throw IllegalStateException("Cannot convert type ${V8Value.getStringRepresentation(type)}")
        }
    }

    /**
     * Create a {@link V8Array} based on the contents of the {@link ArrayNode}. The array should
     * be closed when finished with, unless it's being added to another collection or V8 object.
     */
    fun toV8Array(v8: V8, arrayNode: ArrayNode): V8Array {
        // Every V8 container created during the build goes into this table. The finally block
        // closes all of them, including the top-level result, so the caller owns only the returned
        // twin.
        val processed = Hashtable<IdentityNodeKey, V8Value>()
        try {
            // twin() makes a second handle to the same V8 array, and that handle stays valid after
            // the build handles are closed.
            return buildV8Array(v8, arrayNode, processed).twin()
        } finally {
            for (v8Value in processed.values) {
                v8Value.close()
            }
        }
    }

    fun buildV8Array(
        v8: V8, sourceArray: ArrayNode, processed: Hashtable<IdentityNodeKey, V8Value>
    ): V8Array {
        // Keys compare nodes by identity, so two equal but separate ArrayNodes produce two V8
        // arrays, while the same node reached twice reuses one.
        if (processed.containsKey(IdentityNodeKey(sourceArray))) {
            return processed[IdentityNodeKey(sourceArray)] as V8Array
        }

        val result = V8Array(v8)

        processed.put(IdentityNodeKey(sourceArray), result)

        try {
            for (node in sourceArray.elements()) {
                pushNode(v8, result, node, processed)
            }
            return result
        } catch (ex: IllegalStateException) {
            result.close()
            throw ex
        }
    }

    fun pushNode(
        v8: V8,
        array: V8Array,
        node: JsonNode,
        processed: Hashtable<IdentityNodeKey, V8Value>
    ) {
        // JSON null and missing nodes both become JavaScript undefined, not null.
        if (node is MissingNode || node is NullNode) {
            array.pushUndefined()
        } else if (node is IntNode) {
            array.push(node.intValue())
        } else if (node is NumericNode) {
            // Every non-int numeric node is pushed as a double. For example, a LongNode of
            // 9007199254740993 arrives as 9007199254740992.0.
            array.push(node.doubleValue())
        } else if (node is TextNode) {
            array.push(node.textValue())
        } else if (node is BooleanNode) {
            array.push(node.booleanValue())
        } else if (node is ObjectNode) {
            array.push(buildV8Object(v8, node, processed))
        } else if (node is ArrayNode) {
            array.push(buildV8Array(v8, node, processed))
        } else {
            // Nodes of any other type, such as binary or POJO nodes, are rejected here, which
            // aborts the whole conversion.
            throw IllegalStateException("Unsupported Object of type: " + node.javaClass)
        }
    }


    /**
     * Create a {@link V8Object} based on the contents of the {@link ObjectNode}. The object should
     * be closed when finished with, unless it's being added to another collection or V8 object.
     */
    fun toV8Object(v8: V8, objectNode: ObjectNode): V8Object {
        // As in toV8Array, all build handles are closed after twin() so that only the returned
        // handle stays open.
        val processed = Hashtable<IdentityNodeKey, V8Value>()
        try {
            return buildV8Object(v8, objectNode, processed).twin()
        } finally {
            for (v8Value in processed.values) {
                v8Value.close()
            }
        }
    }

    fun buildV8Object(
        v8: V8, sourceObject: ObjectNode, processed: Hashtable<IdentityNodeKey, V8Value>
    ): V8Object {
        if (processed.containsKey(IdentityNodeKey(sourceObject))) {
            return processed[IdentityNodeKey(sourceObject)] as V8Object
        }

        val result = V8Object(v8)

        processed.put(IdentityNodeKey(sourceObject), result)

        try {
            for (nodeName in sourceObject.fieldNames()) {
                // fieldNames() only yields existing names, so path() returns the stored node here
                // rather than a MissingNode.
                val node = sourceObject.path(nodeName)
                addProperty(v8, result, nodeName, node, processed)
            }
            return result
        } catch (ex: IllegalStateException) {
            result.close()
            throw ex
        }
    }

    fun addProperty(
        v8: V8,
        v8Object: V8Object,
        nodeName: String,
        node: JsonNode,
        processed: Hashtable<IdentityNodeKey, V8Value>
    ) {
        // JSON null and missing values become undefined properties, which keeps the key present on
        // the V8 object.
        if (node is MissingNode || node is NullNode) {
            v8Object.addUndefined(nodeName)
        } else if (node is IntNode) {
            v8Object.add(nodeName, node.intValue())
        } else if (node is DoubleNode ||
            node is FloatNode ||
            node is LongNode ||
            node is BigIntegerNode ||
            node is DecimalNode ||
            node is ShortNode
        ) {
            // Each listed numeric node is widened to double, so longs and big numbers beyond 2^53
            // lose precision. A numeric node class not listed here falls through to the exception
            // below.
            v8Object.add(nodeName, (node as NumericNode).doubleValue())
        } else if (node is TextNode) {
            v8Object.add(nodeName, node.textValue())
        } else if (node is BooleanNode) {
            v8Object.add(nodeName, node.booleanValue())
        } else if (node is ObjectNode) {
            v8Object.add(nodeName, buildV8Object(v8, node, processed))
        } else if (node is ArrayNode) {
            v8Object.add(nodeName, buildV8Array(v8, node, processed))
        } else {
            throw IllegalStateException("Unsupported Object of type: " + node.javaClass)
        }
    }
}
