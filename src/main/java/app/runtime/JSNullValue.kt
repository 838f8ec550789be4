/*
 * A JSValue standing for null or undefined. Each of invokeMethod, get and call hands a message to
 * m8_2.g and returns this same instance, so chained access on a missing value keeps yielding it
 * rather than throwing.
 */
package app.runtime

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2

class JSNullValue(value: Any?, context: JSContext) : JSValue(value, context) {

    companion object {
        val factory = JSNullFactory

        fun getNullValue(context: JSContext): JSNullValue = factory.getNullValue(context)

        /**
         * Keyed by contextName and filled by JSNullFactory under a lock on this map, so two
         * contexts with equal names share one null value.
         */
        val instances = HashMap<String, JSNullValue>()
    }

    override fun invokeMethod(methodName: String, vararg parameters: Any?): JSValue {
        m8_2.g(this, "invokeMethod", java.lang.String.format("Attempting to invoke method '%s' on JSNullValue", methodName), null)
        return this
    }

    override fun get(property: String): JSValue {
        m8_2.g(this, "get", java.lang.String.format("Attempting to invoke getter for '%s' on JSNullValue", property), null)
        return this
    }

    override fun call(vararg parameters: Any?): JSValue {
        m8_2.g(this, "call", "Attempting to call JSNullValue", null)
        return this
    }
}
