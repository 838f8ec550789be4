/*
 * Performs one read or release on the V8 value that a JSValue holds, chosen by kind: 0 closes it,
 * 1 gives an array's length, 2 an object's key count, 3 its key set, 4 its elements as objects,
 * and any other kind its toString text.
 */
package app.runtime

import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value

class JSAccessTask(private val context: JSContext, private val value: JSValue, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {

        return when (kind) {
            0 -> (value.value as V8Value).close()
            1 -> {
                return (value.value as V8Array).length()
            }
            2 -> (value.value as V8Object).keys.size
            3 -> {
                value.asV8Object?.keys?.toSet()
            }
            // Every element is cast to V8Object, so an array that holds a primitive throws
            // ClassCastException; the result is null when asV8Array gives null.
            4 -> value.asV8Array?.let { arg ->
                val length = arg.length()
                List(length) {
                    arg.get(it) as V8Object
                } }
            else ->  (value.value as V8Value).toString()
        }
    }
}
