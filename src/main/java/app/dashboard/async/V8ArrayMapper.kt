/*
 * Converts a V8Array into a Kotlin value in one of three ways, chosen by kind. Kind 0 gives a list
 * of each element's id, read through ResultCallbackHandler kind 0. Kind 1 gives a JSON array node,
 * and any other kind gives a plain list.
 */
package app.dashboard.async

import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.utils.V8Map
import com.eclipsesource.v8.utils.V8ObjectUtils
import app.json.V8JsonConverter
import app.runtime.JSContext
import app.lantato.UndefinedAdapter

class V8ArrayMapper(
    private val session: JSContext,
    private val array: V8Array,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val intCallback = ResultCallbackHandler(session, 0)
            (0 until array.length()).map { i -> intCallback(array.get(i)) }
        }
        // use closes the V8Map once conversion ends, including when the conversion throws.
        1 -> V8Map<Any>().use { map ->
            V8JsonConverter.toArrayNode(array, map)
        }
        else -> V8ObjectUtils.toList(array, UndefinedAdapter.INSTANCE) as? List<Any>
    }
}
