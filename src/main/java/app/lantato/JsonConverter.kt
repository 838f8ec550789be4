/*
 * Converts JSON-shaped data between four forms: Jackson trees, plain Java maps, JSON text and V8
 * objects. Every conversion that touches a V8 value is wrapped in a task and run through the
 * runtime's doWorkWithResult at NORMAL priority, with the integer given to the task selecting the
 * work. A null task result becomes an empty object or map rather than an error. Text and stream
 * inputs go through JsonMapper or JsonUtils, and several methods cast their Any arguments, so a
 * value of the wrong shape fails with ClassCastException.
 */
package app.lantato

import app.json.JsonUtils
import app.runtime.JSContext
import app.runtime.JSTask
import app.runtime.JsonMapper
import app.runtime.V8ValueConverter
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.datatype.JSConverter
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.PriorityLevel
import java.io.InputStream
import java.util.Collections

open class JsonConverter : JSConverter {
  /**
   * The empty value for this converter is an empty map, matching the map-shaped results of the
   * other methods.
   */
  final override val empty: Any
    get() = emptyMap<Any?, Any?>()

  final override fun nodeToV8(jsonNode: Any, context: JSContext): V8Value {
    val priority = PriorityLevel.NORMAL
    val runtime = context.v8Runtime
    // The node must be an ObjectNode; otherwise the cast throws before any task runs.
    val task = JSTask(context, context, jsonNode as ObjectNode, 4)
    return runtime.doWorkWithResult(priority, task) as V8Object? ?: context.createObject()
  }

  final override fun toNode(v8: V8Value, context: JSContext): Any {
    val priority = PriorityLevel.NORMAL
    val runtime = context.v8Runtime
    val task = V8ValueConverter(context, v8 as V8Object, 1)
    val node = runtime.doWorkWithResult(priority, task) as ObjectNode?
    return node ?: JsonMapper.instance.createObjectNode()
  }

  final override fun toV8(standard: Any, context: JSContext): V8Value {
    val priority = PriorityLevel.NORMAL
    val runtime = context.v8Runtime
    val task = JSTask(context, context, standard as Map<*, *>, 5)
    return runtime.doWorkWithResult(priority, task) as V8Object? ?: context.createObject()
  }

  // Falls back to an empty map when the node can't be read as a map
  final override fun toStandard(node: JsonNode): Any {
    val map: Map<*, *> = try {
      // A null result from convertValue is also replaced by the empty map.
      JsonMapper.instance.convertValue(node, Map::class.java) ?: Collections.EMPTY_MAP
    } catch (e: IllegalArgumentException) {
      // Both failure kinds are logged with the exception text and then yield the empty map, so
      // callers never see these exceptions.
      m8_2.b(JsonUtils::class.java, "toMap", "Unable to deserialize json to toMap: $e")
      Collections.EMPTY_MAP
    } catch (e: ClassCastException) {
      m8_2.b(JsonUtils::class.java, "toMap", "Unable to deserialize json to toMap: $e")
      Collections.EMPTY_MAP
    }
    return map
  }

  final override fun toStandard(v8Value: V8Value, context: JSContext): Any {
    val priority = PriorityLevel.NORMAL
    val runtime = context.v8Runtime
    val task = V8ValueConverter(context, v8Value as V8Object, 2)
    return runtime.doWorkWithResult(priority, task) as Map<*, *>? ?: emptyMap<Any?, Any?>()
  }

  final override fun toNode(stream: InputStream): JsonNode {
    return JsonMapper.instance.readTree(stream)
  }

  final override fun toStandard(stream: InputStream): Any {
    // The whole stream is read as a string-keyed map, and JSON that is not an object makes
    // readValue throw.
    return JsonMapper.instance.readValue(stream, object : TypeReference<Map<String, Any?>>() {}) as Map<*, *>
  }

  final override fun toNode(raw: String): JsonNode {
    return JsonUtils.readJsonOrMissing(raw)
  }

  final override fun toStandard(raw: String): Any {
    return JsonUtils.parseMap(raw)
  }

  final override fun toV8(stringify: String, context: JSContext): V8Value {
    // Parses the string as JSON; anything that isn't a JSON object gives an empty object.
    val node = toNode(stringify)
    return if (node is ObjectNode) nodeToV8(node, context) else context.createObject()
  }

  final override fun toNode(standard: Any): JsonNode {
    // valueToTree builds the whole tree from the map in memory.
    return JsonMapper.instance.valueToTree<ObjectNode>(standard as Map<*, *>)
  }

  final override fun toString(standard: Any): String {
    return JsonUtils.toJsonString(standard as Map<*, *>)
  }

  final override fun toString(node: JsonNode): String {
    return JsonUtils.toJsonString(node)
  }
}
