package app.json

import app.lantato.ArrayNodeValue
import app.lantato.JsonStringValue
import app.lantato.ListValue
import app.lantato.MapValue
import app.lantato.ObjectNodeValue
import app.lantato.StreamValue
import app.lantato.StringValue
import app.lantato.V8ArrayValue
import app.lantato.V8ObjectValue
import app.runtime.JSContext
import app.runtime.JsonMapper
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.analytics.foundation.datatype.JSList
import com.salesforce.analytics.foundation.datatype.JSMap
import java.io.InputStream

/**
 * Makes the JS map and list values out of whatever form the data is in: a Jackson tree, a V8
 * value, a plain map or list, JSON text or a stream of it. The value keeps that form and works
 * out the others when asked.
 */
object ColumnInfoConverter {

    /** A map value of the given data; data of no map form gives an empty map. */
    @JvmStatic
    fun toJSMap(value: Any?, context: JSContext): JSMap = when (value) {
        is JSMap -> value
        is ObjectNode -> ObjectNodeValue(value, context)
        is V8Object -> V8ObjectValue(value, context)
        is Map<*, *> -> MapValue(value, context)
        is String -> JsonStringValue(value, context)
        is InputStream -> StreamValue(value, context)
        else -> MapValue(emptyMap<String, Any?>(), context)
    }

    /** A list value of the given data; data of no list form gives an empty list. */
    @JvmStatic
    fun toJSList(value: Any?, context: JSContext): JSList<*> = when (value) {
        is JSList<*> -> value
        is ArrayNode -> ArrayNodeValue(value, context)
        is V8Array -> V8ArrayValue(value, context)
        is List<*> -> ListValue(context, value)
        is String -> StringValue(value, context)
        else -> ListValue(context, emptyList<Any?>())
    }

    /** The map value of the given JSON text. */
    @JvmStatic
    fun convert(json: String, context: JSContext): JSMap = JsonStringValue(json, context)

    /** The map value of the JSON text the given stream reads. */
    @JvmStatic
    fun convert(json: InputStream, context: JSContext): JSMap = StreamValue(json, context)

    /** The map value of the given JSON text. */
    @JvmStatic
    fun parse(json: String, context: JSContext): JSMap = convert(json, context)

    /** An empty list that belongs to no context: its V8 form is a new array of the one asked. */
    @JvmStatic
    fun emptyJSList(): JSList<*> = EmptyList

    private object EmptyList : JSList<Any?> {
        override fun getStandard(): List<Any?> = emptyList()

        override fun getNode(): JsonNode = JsonMapper.instance.createArrayNode()

        override fun getStringify(): String = "[]"

        override fun getV8Value(context: JSContext): V8Value = context.createArray()

        /** Each V8 array is made anew and handed over, so there is none held here to close. */
        override fun releaseV8() {}
    }
}
