package com.salesforce.analytics.foundation

import app.runtime.JSValue

/**
 * An object of the JS runtime: it can be called, read by property and have its methods invoked,
 * and every result comes back wrapped as a [JSValue].
 */
interface JSObject {
    fun call(vararg parameters: Any?): JSValue

    operator fun get(property: String): JSValue

    fun invokeMethod(methodName: String, vararg parameters: Any?): JSValue
}
