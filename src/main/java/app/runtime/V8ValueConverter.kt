/*
 * Converts a V8 object on demand according to kind. Kind 0 gives a JSON string, kind 1 gives a
 * JSON object node, and any other kind gives a map with undefined values adapted.
 */
package app.runtime

import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.utils.V8Map
import com.eclipsesource.v8.utils.V8ObjectUtils
import com.salesforce.j2v8inspector.extensions.toJsonString
import app.json.V8JsonConverter
import app.lantato.UndefinedAdapter

/**
 * Simple lambda to convert a [V8Object] to the specified kind of value.
 */
internal class V8ValueConverter(
    private val runtime: JSContext,
    private val v8Value: V8Object,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val process: () -> Any? = when (kind) {
            // Yields null instead of serializing when the object is already released.
            0 -> {
                { v8Value.takeUnless(V8Object::isReleased)?.toJsonString() }
            }
            // The V8Map is closed by use once the conversion returns.
            1 -> {
                { V8Map<Any>().use { V8JsonConverter.toObjectNode(v8Value, it) } }
            }
            else -> {
                { V8ObjectUtils.toMap(v8Value, UndefinedAdapter.INSTANCE) as Map<String, Any?> }
            }
        }
        return process()
    }
}
