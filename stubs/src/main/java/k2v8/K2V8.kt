/*
 * Stands in for K2V8 (kotlinx.serialization to and from J2V8 values; the library is served by no
 * registry). Values cross as JSON: encoding writes the value with kotlinx.serialization and hands
 * the text to the runtime's JSON.parse; decoding reads JSON.stringify's text back.
 */
package k2v8

import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class K2V8(private val host: V8Host) {

    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        classDiscriminator = host.classDiscriminator
    }

    fun <T> encode(value: T, serializer: SerializationStrategy<T>): V8Object = toV8Object(value, serializer)

    fun <T> toV8(value: T, serializer: SerializationStrategy<T>): V8Object = toV8Object(value, serializer)

    /** The caller owns the returned handle and releases it. */
    fun <T> toV8Object(value: T, serializer: SerializationStrategy<T>): V8Object {
        val text = json.encodeToString(serializer, value)
        host.runtime.getObject("JSON").use { jsonObject ->
            V8Array(host.runtime).push(text).use { args ->
                return jsonObject.executeObjectFunction("parse", args)
            }
        }
    }

    /** The value stays owned by the caller. */
    fun <T> decode(deserializer: DeserializationStrategy<T>, value: V8Object): T {
        val text = host.runtime.getObject("JSON").use { jsonObject ->
            V8Array(host.runtime).push(value).use { args ->
                jsonObject.executeStringFunction("stringify", args)
            }
        }
        return json.decodeFromString(deserializer, text)
    }
}
